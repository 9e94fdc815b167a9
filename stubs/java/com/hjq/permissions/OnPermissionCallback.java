// Stand-in for XXPermissions (com.hjq.permissions): the result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
