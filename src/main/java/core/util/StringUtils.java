/*
 * Text checks: emptiness through TextUtils, and whether a string starts with an http or https
 * scheme.
 */
package core.util;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isWeb(String url) {
        return !isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
