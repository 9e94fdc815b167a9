// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): a short toast.
package com.aliyun.vodplayerview.common;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {}

    public static void show(Context context, String text) { Toast.makeText(context, text, Toast.LENGTH_SHORT).show(); }
}
