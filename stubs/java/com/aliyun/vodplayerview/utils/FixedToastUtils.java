// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): a short toast.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.widget.Toast;

public final class FixedToastUtils {
    private FixedToastUtils() {}

    public static void show(Context context, String text) { Toast.makeText(context, text, Toast.LENGTH_SHORT).show(); }

    public static void show(Context context, int resId) { Toast.makeText(context, resId, Toast.LENGTH_SHORT).show(); }
}
