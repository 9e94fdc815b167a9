// Stand-in for wuxiaolong AndroidUtils (com.wuxiaolong.androidutils.library): display metrics.
package com.wuxiaolong.androidutils.library;

import android.content.Context;

public final class DisplayMetricsUtil {
    private DisplayMetricsUtil() {}

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
