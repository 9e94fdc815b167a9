/*
 * Tells whether the device looks like MIUI, by its maker name or by a MIUI version property.
 */
package ralretec.player.util;

import android.os.Build;

public class OSUtils {
    public static boolean isMIUI() {
        String m = Build.MANUFACTURER;
        // && binds tighter than ||, so the result is true for a Xiaomi maker or for any non-empty
        // version property.
        return m != null && m.equalsIgnoreCase("Xiaomi") || !android.text.TextUtils.isEmpty(prop("ro.miui.ui.version.name"));
    }

    private static String prop(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Throwable e) { return null; }
    }
}
