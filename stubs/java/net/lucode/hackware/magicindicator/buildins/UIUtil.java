// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): screen helpers.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public class UIUtil {
    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }
}
