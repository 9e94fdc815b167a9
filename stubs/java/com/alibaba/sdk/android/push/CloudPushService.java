// Stand-in for Aliyun push (com.alibaba.sdk.android.push): no push channel here, so registration fails.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Context;

public class CloudPushService {
    public static final String NOT_AVAILABLE = "STAND_IN";

    public void setLogLevel(int level) {}

    public void register(Context context, CommonCallback callback) {
        callback.onFailed(NOT_AVAILABLE, "push service not available");
    }

    public void turnOnPushChannel(CommonCallback callback) {
        callback.onFailed(NOT_AVAILABLE, "push service not available");
    }

    public String getDeviceId() { return ""; }

    public void requestNotificationPermission(Activity activity, int requestCode, IPushPermissionCallback callback) {
        callback.onPushPermissionForbidden();
    }
}
