// Stand-in for wuxiaolong AndroidUtils (com.wuxiaolong.androidutils.library): strings in the app's preferences.
package com.wuxiaolong.androidutils.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesUtil {
    private SharedPreferencesUtil() {}

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
