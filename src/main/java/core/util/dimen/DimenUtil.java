/*
 * Screen width and height in pixels, read from the system resources without needing a Context.
 */
package core.util.dimen;

import android.content.res.Resources;

public final class DimenUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
