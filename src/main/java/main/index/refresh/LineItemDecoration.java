/*
 * Draws list dividers, optionally using a drawable resource in place of the default divider. The
 * second constructor swaps the drawable in only when the resource resolves to a non-null drawable.
 */
package main.index.refresh;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

public class LineItemDecoration extends DividerItemDecoration {
    public LineItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public LineItemDecoration(Context context, int orientation, int drawableId) {
        super(context, orientation);
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // If the id resolves to nothing, the default divider stays instead of null being passed
        // on.
        if (drawable != null) {
            setDrawable(drawable);
        }
    }
}
