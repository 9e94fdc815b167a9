// Stand-in for Aliyun push (com.alibaba.sdk.android.push): result of the notification-permission request.
package com.alibaba.sdk.android.push;

public interface IPushPermissionCallback {
    void onPushPermissionGranted();

    void onPushPermissionForbidden();
}
