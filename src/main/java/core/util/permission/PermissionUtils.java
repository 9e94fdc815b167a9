/*
 * Checks, requests and explains runtime permissions. A group passes only when every permission is
 * granted, requests go through the compat API, and the denial dialog can take the user to the
 * app's page in system settings.
 */
package core.util.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionUtils {
    /**
     * Stops at the first permission that isn't granted; an empty array counts as fully granted.
     */
    public static boolean checkPermissionsGroup(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The answer arrives later in the activity's onRequestPermissionsResult, carrying requestCode.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void showDenyPermissionDialog(String message, final Activity activity) {
        // A null or finishing activity gets no dialog, since it has no usable window to show one
        // in.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The negative button only closes the dialog. The positive one opens this app's details
        // screen in system settings, found by a package URI, where the user can grant permissions
        // by hand.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))))
                .show();
    }
}
