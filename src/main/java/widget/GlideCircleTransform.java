/*
 * Glide's circle crop, with a Context parameter that goes unused.
 */
package widget;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class GlideCircleTransform extends CircleCrop {
    public GlideCircleTransform(Context context) {
    }
}
