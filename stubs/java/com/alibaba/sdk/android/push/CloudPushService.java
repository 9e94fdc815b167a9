// Stand-in for Aliyun push (com.alibaba.sdk.android.push): registration gives this install a device id, made once and
// kept in the app's SharedPreferences as the push service keeps its own; there is no push channel here to turn on.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class CloudPushService {
    public static final String NOT_AVAILABLE = "STAND_IN";
    private Context context;

    public void setLogLevel(int level) {}

    public void register(Context context, CommonCallback callback) {
        this.context = context.getApplicationContext();
        callback.onSuccess(getDeviceId());
    }

    public void turnOnPushChannel(CommonCallback callback) {
        callback.onFailed(NOT_AVAILABLE, "push service not available");
    }

    /** The install's device id once registered, "" before. */
    public String getDeviceId() {
        if (context == null) return "";
        SharedPreferences prefs = context.getSharedPreferences("stand_in_push", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    public void requestNotificationPermission(Activity activity, int requestCode, IPushPermissionCallback callback) {
        callback.onPushPermissionForbidden();
    }
}
