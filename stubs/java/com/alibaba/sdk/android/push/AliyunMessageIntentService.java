// Stand-in for Aliyun push (com.alibaba.sdk.android.push): the service the app subclasses to receive pushes;
// no push arrives here, so intents are ignored.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import java.util.Map;

@SuppressWarnings("deprecation")
public abstract class AliyunMessageIntentService extends IntentService {
    public AliyunMessageIntentService() { super("AliyunMessageIntentService"); }

    /**
     * Empty, so no callback below is ever called; Aliyun's service parses each incoming intent and
     * calls the matching one.
     */
    @Override
    protected void onHandleIntent(Intent intent) {}

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}
