// Stand-in for Aliyun push (com.alibaba.sdk.android.push): the service singletons.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.PushControlService;

public final class PushServiceFactory {
    private static final CloudPushService CLOUD = new CloudPushService();
    private static final PushControlService CONTROL = new PushControlService();

    private PushServiceFactory() {}

    /**
     * Does nothing here; Aliyun's init sets up the push SDK.
     */
    public static void init(Context context) {}

    public static CloudPushService getCloudPushService() { return CLOUD; }

    public static PushControlService getPushControlService() { return CONTROL; }
}
