// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the window size in pixels.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {}

    public static int getWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }

    public static int getHeight(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }
}
