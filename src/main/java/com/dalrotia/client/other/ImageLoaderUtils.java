/*
 * Decides whether an image load should go ahead for a given Context. It refuses when the Context
 * is an Activity that is finishing or destroyed, or is a wrapper whose base context is such an
 * Activity.
 */
package com.dalrotia.client.other;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断图片被加载时的传入的上下文，当Context是一个销毁了的Activity的时候就不加载
     *
     * @param context Glide上下文
     * @return boolean
     */
    public static boolean assertValidRequest(Context context) {
        boolean result = true;
        if (context instanceof Activity) {
            result = !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            if (((ContextWrapper) context).getBaseContext() instanceof Activity) {
                result = !isDestroy((Activity) ((ContextWrapper) context).getBaseContext());
            }
        }
        return result;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
