// Stand-in for XRefreshView (com.andview.refreshview): debug log.
package com.andview.refreshview.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) { Log.d("XRefreshView", msg); }
}
