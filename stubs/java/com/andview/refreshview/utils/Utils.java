// Stand-in for XRefreshView (com.andview.refreshview): screen helpers.
package com.andview.refreshview.utils;

import android.content.Context;

public class Utils {
    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }
}
