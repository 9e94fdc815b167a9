/*
 * Returns the device's end-user model name from Build.MODEL.
 */
package utils;

import android.os.Build;

public class SystemUtil {
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
