/*
 * Wraps the RongCloud IM client for the app. It keeps the connection token in Hawk storage and
 * connects with it. It also hands sends, history queries, read receipts and receive listeners to
 * RongIMClient or RongIM. Setting token also stamps an expiration time 30 days ahead, which
 * tokenExpirationTime reads back, so the two Hawk keys change together. connect() reads whatever
 * token is stored at call time, so the token must be saved first. The history helpers ask for 20
 * messages per call, and apiService creates its Retrofit ApiService once, on first access.
 */
package com.dalrotia.client.util

import com.blankj.utilcode.util.LogUtils
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.http.RxPanda
import com.dalrotia.client.net.ApiService
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import io.rong.push.notification.PushNotificationMessage
import java.util.Date

/**
 * 描述：融云工具类
 * 包名：com.dalrotia.client.util
 */
@Suppress("unused")
object RongYunUtils {
    private const val RONGYUN_TOKEN = "rongyun_token"//融云Token key
    private const val EXPIRATION_TIME = "expiration_time"//融云过期时间
    /**
     * 30 days in milliseconds: 30*24*60*60 is 2,592,000 seconds as an Int, and multiplying by
     * 1000L gives 2,592,000,000 as a Long. That is above Int's maximum, so the final Long factor
     * is what keeps the product from overflowing.
     */
    private const val time: Long = 30 * 24 * 60 * 60 * 1000L//融云过期时间

    /**
     * 连接融云，新Token时超时时间为15秒
     */
    fun connect(isNewToken: Boolean) {
        // Passes 15 as the time limit for a new token and 0 otherwise. The callbacks only log the
        // user id, error code or database status.
        connect(object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
                LogUtils.d(userId)
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                LogUtils.d(errorCode)
            }

            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                LogUtils.d(code)
            }
        }, if (isNewToken) 15 else 0)
    }

    fun getRongYunToken(onTokenSuccess: (Boolean) -> Unit) {
    }

    /**
     * 设置融云token
     */
    var token: String?
        get() = Hawk.get<String>(RONGYUN_TOKEN)
        set(token) {
            // Token and expiration are written as a pair. Every assignment, even of the same token
            // again, moves the expiration to now plus 30 days.
            Hawk.put(RONGYUN_TOKEN, token)
            Hawk.put(EXPIRATION_TIME, Date().time + time)
        }

    /**
     * 融云Token过期时间
     */
    val tokenExpirationTime: Long
        get() = Hawk.get<Long>(EXPIRATION_TIME) ?: 0

    fun setConnectionStatusListener() {
    }

    /**
     * 连接融云
     */
    fun connect(callback: RongIMClient.ConnectCallback, timeLimit: Int = 15) {
        LogUtils.d("connect")
        // The token is read from Hawk at this moment. When this overload is called directly,
        // timeLimit defaults to 15.
        RongIM.connect(token, timeLimit, callback)
    }

    val pushData: String?
        get() {
            return PushNotificationMessage().pushData
        }

    fun sendMessage(targetId: String, msg: String, callback: IRongCallback.ISendMessageCallback) {
        // The text is always addressed to targetId as a private conversation, unlike the history
        // helpers, which accept a conversation type.
        val message: Message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(msg))
        // Passes null for both push content and push data, and leaves the outcome to callback.
        RongIMClient.getInstance().sendMessage(message, null, null, callback)
    }

    /**
     * 获取消息历史记录
     */
    fun getHistoryMessages(
        targetId: String,
        conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        callback: RongIMClient.ResultCallback<List<Message>>
    ) {
    }

    /**
     * 获取消息历史记录
     */
    fun getLocalHistoryMessages(
        targetId: String,
        conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        callback: RongIMClient.ResultCallback<List<Message>>
    ) {
        // Asks for 20 messages, passing -1 as the oldest message id.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, 20, callback)
    }

    /**
     * 获取远程消息历史记录
     */
    fun getRemoteHistoryMessages(
        targetId: String,
        conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        callback: RongIMClient.ResultCallback<List<Message>>
    ) {
        // Asks the server for 20 messages with a date time of 0.
        RongIMClient.getInstance().getRemoteHistoryMessages(conversationType, targetId, 0, 20, callback)
    }

    /**
     * 发送已读回执
     */
    fun readMessage(
        targetId: String,
        message: Message,
        conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE,
        callback: IRongCallback.ISendMessageCallback
    ) {
        // The sent time of the given message is the timestamp carried by the receipt. The
        // message's own conversation is not used; targetId and conversationType come from the
        // parameters.
        val sentTime = message.sentTime
        RongIMClient.getInstance().sendReadReceiptMessage(conversationType, targetId, sentTime, callback)
    }

    /**
     * 监听接收消息
     */
    fun setMessageListener(messageListener: RongIMClient.OnReceiveMessageWrapperListener) {
        // Registers through RongIM rather than RongIMClient, using the wrapper listener type.
        RongIM.addOnReceiveMessageListener(messageListener)
    }

    /**
     * api服务
     */
    val apiService: ApiService by lazy { RxPanda.retrofit().create(ApiService::class.java) }
    @JvmName("getApiServiceFn") fun getApiService() = apiService
    @JvmName("getTokenFn") fun getToken() = token
    @JvmName("setTokenFn") fun setToken(t: String?) { token = t }
    @JvmName("getTokenExpirationTimeFn") fun getTokenExpirationTime() = tokenExpirationTime
}
