/*
 * Presenter for a live room's chat screen: it sends REST requests for likes, chat messages, gifts,
 * chat history and the IM token, and builds JSON messages for the IM client. Each request hands
 * its subscription to addDisposable as it starts. Failures go to showError. Results return through
 * the caller's lambda, except chat history, which goes to mView. IM messages are serialized with
 * Gson and wrapped by sendMessage in an ImSendMessageEntity envelope whose msgType selects the
 * kind. The enums give the codes that getImTextLiveEntity, getGiftNameById and getGiftResById
 * match on.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.ImBindTokenEntity
import com.brineno.guanhuaiclient.entity.ImLiveRoomEntity
import com.brineno.guanhuaiclient.entity.ImSendMessageEntity
import com.brineno.guanhuaiclient.entity.ImTextLiveEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_live.im.ImClientUtils
import com.dalrotia.client.util.LoginUtils
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("CheckResult")
class OneNewsLiveImPresenter : BasePresenter<OneNewsLiveImView>() {

    /**
     * 点赞
     */
    fun like(id: Int, num: Int, likeSuccess: (isFinished: Boolean) -> Unit) {
        apiService.likeById(id, num)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {

                override fun onSuccess(response: String) {
                    // The response body is ignored, and the callback always receives false on
                    // success.
                    likeSuccess(false)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * 直播间-聊天室 聊天
     */
    fun chatRoomSendMessage(msg: ImTextLiveEntity, likeSuccess: (msg: String) -> Unit) {
        apiService.chatRoomSendMessage(msg)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {

                    override fun onSuccess(response: String) {
                        // If the response is not valid JSON, the JSONObject constructor throws. If
                        // there is no "data" key, the callback is never invoked.
                        val responJO = JSONObject(response)
                        if (responJO.has("data")) {
                            val data = responJO.getString("data")
                            likeSuccess(data)
                        }
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * 直播间-聊天室 打赏
     */
    fun chatRoomSendGift(msg: ImTextLiveEntity, likeSuccess: (msg: String) -> Unit) {
        apiService.chatRoomSendGift(msg)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {

                override fun onSuccess(response: String) {
                    val responJO = JSONObject(response)
                    // Both keys are checked on their own, so the callback can run twice. For
                    // example, a response with both "data" and "msg" calls it first with data,
                    // then with msg. If neither key is present, it is not called.
                    if (responJO.has("data")) {
                        val data = responJO.getString("data")
                        likeSuccess(data)
                    }
                    if (responJO.has("msg")) {
                        val msg = responJO.getString("msg")
                        likeSuccess(msg)
                    }
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * 直播间-聊天室 获取聊天记录
     */
    fun chatRecord(liveId: String, pageNum: Int, pageSize: Int) {
        apiService.chatRecord(liveId, pageNum, pageSize)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<ImLiveRoomEntity>>() {

                    override fun onSuccess(data: ArrayList<ImLiveRoomEntity>) {
                        mView?.getChatRecordSuccess(data)
                    }

                    override fun onError(e: ApiException) {
                        // The error is shown and the view is also told, so it can stop loading or
                        // paging.
                        showError(e)
                        mView?.getChatRecordError()
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * 获取IM token
     */
    fun getImToken(success: (msg: String) -> Unit) {
        apiService.getImToken()
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {

                    override fun onSuccess(data: String) {
                        success(data)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * 给IM推送发送消息（type：7）
     */
    fun sendTokenMessage(clientIm: ImClientUtils) {
        val messageEntity = ImSendMessageEntity()
        // Only the type is set, and this goes straight to clientIm instead of through sendMessage,
        // so no body is attached.
        messageEntity.msgType = "7"
        clientIm.sendMessage(Gson().toJson(messageEntity).toString())
    }

    /**
     * 进入直播间
     */
    fun enterRoomMessage(clientIm: ImClientUtils, liveId: String, title: String) {
        val enterRoomEntity = ImLiveRoomEntity()
        // toInt throws NumberFormatException for a non-numeric liveId, such as "abc", before
        // anything is sent.
        enterRoomEntity.roomId = liveId.toInt()
        enterRoomEntity.roomName = title
        enterRoomEntity.action = 1// 进入房间
        enterRoomEntity.content = ""
        val enterRoomString = Gson().toJson(enterRoomEntity)
        // Type "4" is the room envelope that both enter (action 1) and leave (action 2) use.
        // Unlike leave, enter adds no user name or avatar.
        sendMessage(clientIm, "4", enterRoomString)
    }

    /**
     * 发送绑定token消息（type：1）
     */
    fun sendBindMessage(clientIm: ImClientUtils) {
        val messageEntity = ImBindTokenEntity()
        // A default-constructed ImBindTokenEntity is serialized, so its payload is whatever its
        // fields hold by default.
        val bindMessageEntity = Gson().toJson(messageEntity)
        sendMessage(clientIm, "1", bindMessageEntity)
    }

    /**
     * 离开房间
     */
    fun leaveRoomMessage(clientIm: ImClientUtils, liveId: String, title: String) {
        val enterRoomEntity = ImLiveRoomEntity()
        // Same parsing rule as enterRoomMessage: a non-numeric liveId throws here.
        enterRoomEntity.roomId = liveId.toInt()
        enterRoomEntity.roomName = title
        enterRoomEntity.fromName = LoginUtils.getUserSname()// 用户名
        enterRoomEntity.headImg = LoginUtils.getUserAvatar()// 头像
        enterRoomEntity.action = 2// 离开房间
        enterRoomEntity.content = ""
        val enterRoomString = Gson().toJson(enterRoomEntity)
        sendMessage(clientIm, "4", enterRoomString)
    }

    /**
     * 聊天室组装消息
     */
    fun getImTextLiveEntity(chatType: Int, liveId: String, giftType: Int, message: String = "", quickTalkType : Int = 0): ImTextLiveEntity {
        // Only GIFT_MSG (2) takes the gift branch. Every other value, including SYSTEM_MSG (3) and
        // unknown codes, is built as a text message.
        return when (chatType) {
            ChatType.GIFT_MSG.value -> {// 礼物消息
                // A gift message carries no content or quickTalk, and a text message carries no
                // giftType.
                ImTextLiveEntity().apply {
                    // 直播间id
                    this.liveId = liveId
                    // 消息类型
                    this.chatType = chatType
                    // 礼物type
                    this.giftType = giftType
                    // 时间
                    val createTime = System.currentTimeMillis()
                    // A new formatter is made on each call and uses the device's default time zone
                    // and locale.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    sendTime = sdf.format(Date(createTime))
                    // approveTime is formatted from the same timestamp as sendTime, so both
                    // strings are always identical.
                    approveTime = sdf.format(Date(createTime))
                }
            }
            else -> {// 文字消息
                // With the defaults, message "" and quickTalkType 0, a text message is built with
                // empty content.
                ImTextLiveEntity().apply {
                    // 直播间id
                    this.liveId = liveId
                    // 消息类型
                    this.chatType = chatType
                    // 消息内容
                    this.content = message
                    // 快速说话type
                    this.quickTalk = quickTalkType
                    val createTime = System.currentTimeMillis()
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    sendTime = sdf.format(Date(createTime))
                    approveTime = sdf.format(Date(createTime))
                }
            }
        }
    }

    /**
     * 通过礼物type获取礼物名称
     */
    fun getGiftNameById(giftType: Int): String {
        // Any unknown type falls back to the heart name. For example, giftType 5 gives the same
        // result as GIFT_HEART (1).
        return when (giftType) {
            GiftType.GIFT_HEART.value -> {
                "喜欢"
            }
            GiftType.GIFT_FLOWER.value -> {
                "玫瑰"
            }
            GiftType.GIFT_LIKE.value -> {
                "点赞"
            }
            GiftType.GIFT_ROCKET.value -> {
                "火箭"
            }
            else -> {
                "喜欢"
            }
        }
    }

    /**
     * 通过礼物type获取礼物图标资源id
     */
    fun getGiftResById(giftType: Int): Int {
        // Keep this list in step with getGiftNameById: an unknown type such as 0 also falls back
        // to the heart icon.
        return when (giftType) {
            GiftType.GIFT_HEART.value -> {
                R.drawable.gift_heart
            }
            GiftType.GIFT_FLOWER.value -> {
                R.drawable.gift_flower
            }
            GiftType.GIFT_LIKE.value -> {
                R.drawable.gift_like
            }
            GiftType.GIFT_ROCKET.value -> {
                R.drawable.gift_rocket
            }
            else -> {
                R.drawable.gift_heart
            }
        }
    }

    /**
     * 发送IM消息
     */
    fun sendMessage(clientIm: ImClientUtils, msgType: String, jsonString: String) {
        val messageEntity = ImSendMessageEntity()
        // The body is already a JSON string, so it is stored as a string field. The inner payload
        // is therefore escaped JSON inside the outer JSON.
        messageEntity.body = jsonString
        messageEntity.msgType = msgType
        // toJson already returns a String, so toString does not change it.
        clientIm.sendMessage(Gson().toJson(messageEntity).toString())
    }

    /**
     * 消息类型
     * 1.普通消息
     * 2.礼物消息
     * 3.系统消息
     */
    enum class ChatType constructor(val value: Int) {
        /**
         * The value codes are what getImTextLiveEntity compares chatType against.
         */
        NORMAL_MSG(1),// 普通消息
        GIFT_MSG(2),// 礼物消息
        SYSTEM_MSG(3)// 系统消息
    }

    /**
     * 礼物type
     */
    enum class GiftType constructor(val value: Int) {
        /**
         * These codes are matched by getGiftNameById and getGiftResById.
         */
        GIFT_HEART(1),// 喜欢
        GIFT_FLOWER(2),// 玫瑰
        GIFT_LIKE(3),// 点赞
        GIFT_ROCKET(4)// 火箭
    }
}
