/*
 * Receives Aliyun push callbacks for the app, but every notification callback is empty. Only
 * pass-through messages have any effect, and that effect is a debug log line.
 */
package com.dalrotia.client.message

import android.content.Context
import android.util.Log

import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.notification.CPushMessage

/**
 * The push SDK calls these overrides, and none of them uses the context or keeps any state between
 * calls.
 */
class AliyunPushIntentService : AliyunMessageIntentService() {
    // 推送消息在App内被打开
    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?) {
    }

    // 移除推送消息
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
    }

    // 推送消息被点击，且无后续动作
    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?
    ) {
    }

    // 推送消息到达
    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: MutableMap<String, String>?) {
    }

    // 通知消息推送服务自定义处理
    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: MutableMap<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?
    ) {

    }

    // 接收透传消息
    override fun onMessage(context: Context?, pushMessage: CPushMessage?) {
        // Each field is read with a safe call, so a null message logs the literal text null for
        // title, content, id and trace info instead of throwing.
        Log.d(
            "MPS:AgooMessageReceiver", "receive Message: title:" + pushMessage?.getTitle() + ", content:" + pushMessage?.getContent() + ", messageId:" + pushMessage?.getMessageId() + ", traceInfo:" +
                    pushMessage?.getTraceInfo()
        )
    }
}
