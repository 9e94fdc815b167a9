/*
 * Converts dp and sp to whole pixels using the display's density and scaled density.
 */
package core.util;

import android.content.Context;

public final class DisplayUtils {
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest value for positive input: 10 dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getFontSize(Context context, float sp) {
        // scaledDensity also follows the user's font-size setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
