/*
 * Reads the default display's metrics into a fresh DisplayMetrics on each call and returns the
 * activity's window width or height in pixels.
 */
package tool;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class BaseTools {
    public static int getWindowsWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getWindowsHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
}
