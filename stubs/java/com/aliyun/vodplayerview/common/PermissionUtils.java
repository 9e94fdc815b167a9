// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): permission check and request.
package com.aliyun.vodplayerview.common;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {}

    public static boolean checkPermissionsGroup(Activity activity, String[] permissions) {
        for (String p : permissions) if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
