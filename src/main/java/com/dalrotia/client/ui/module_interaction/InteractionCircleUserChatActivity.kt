/*
 * A chat screen built on the RongCloud IM client: messages live in the in-memory chatList, which
 * ChatAdapter shows in a RecyclerView, and both sent and received messages are appended to it. At
 * start, initRongYun checks the stored token and its expiry. If a new token is needed, the
 * presenter fetches one and getRongYunToken stores it and hands over the receive listener;
 * otherwise the listener is handed over at once. loadData only connects and logs the outcome. The
 * listener shares chatList and chatAdapter with the activity and is removed in onDestroy.
 */
package com.dalrotia.client.ui.module_interaction

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityInteractionCircleUserChatBinding
import com.dalrotia.client.ui.module_interaction.adpater.ChatAdapter
import com.dalrotia.client.ui.module_interaction.popup.ChatTipsPopup
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.RongYunUtils
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import java.util.Date

@Deprecated("废弃 使用融云kit")
class InteractionCircleUserChatActivity : BaseActivity<InteractionCircleUserChatPresenter, ActivityInteractionCircleUserChatBinding>(), InteractionCircleUserChatView {

    /**
     * Recipient id for sendMessage, read from the "targetId" extra; it falls back to an empty
     * string when the extra is absent.
     */
    private var targetId = ""
    /**
     * Lateinit and built in initVariable; it appends to the same list and adapter the screen
     * shows, so received and sent messages share one timeline.
     */
    private lateinit var messageListener: RongYunMessageListener

    companion object {
        /**
         * Hawk key for the tips popup: a missing value or true shows it, and the popup's callback
         * writes false.
         */
        const val IS_SHOW_CHAT_TIPS = "is_show_chat_tips"
    }

    lateinit var chatAdapter: ChatAdapter
    /**
     * Backing list for chatAdapter; every append is followed by notifyItemInserted at the last
     * index.
     */
    val chatList = ArrayList<Message>()

    override fun initVariable() {
        targetId = intent.getStringExtra("targetId") ?: ""
        chatAdapter = ChatAdapter(chatList)
        // No binding is passed, so the listener's binding stays null.
        messageListener = RongYunMessageListener(chatAdapter, chatList)
        // Must run after messageListener is assigned, because both branches of initRongYun use it.
        initRongYun()

    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            keyboardEnable(true)
            init()
        }

        showPopup()

        binding.rvChatList.layoutManager = LinearLayoutManager(this@InteractionCircleUserChatActivity)
        binding.rvChatList.adapter = chatAdapter
        binding.tvSend.setOnClickListener {
            // Sends the current input text; the message joins the list only in onSuccess, so a
            // failed send never appears, and onAttached and onError do nothing.
            RongYunUtils.sendMessage(targetId, binding.edEnter.text.toString(), object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {

                }

                override fun onSuccess(message: Message) {
                    chatList.add(message)
                    // The new message is at index size - 1, so with three messages it is inserted
                    // at position 2.
                    chatAdapter.notifyItemInserted(chatList.size - 1)
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                }
            })

        }
    }

    override fun loadData() {
        // The connection result is only logged; sending does not wait for it here.
        RongYunUtils.connect(object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
                LogUtils.d(userId)
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                LogUtils.d(errorCode)
            }

            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
                LogUtils.d(status)
            }
        })
    }

    /**
     * Presenter callback carrying a fresh token; on this path the listener is handed over only
     * after the token is stored.
     */
    override fun getRongYunToken(data: String) {
        LogUtils.d(data)
        RongYunUtils.setToken(data)
        RongYunUtils.setMessageListener(messageListener)
    }

    private fun initRongYun() {
        val oldToken = RongYunUtils.getToken()
        val oldExpirationTime = RongYunUtils.getTokenExpirationTime()
        // The current time in milliseconds is compared with the stored expiry: with an expiry of
        // 1000 and a current time of 1500, the difference of 500 is greater than 0, so a new token
        // is fetched.
        val newExpirationTime = Date().time
        // 令牌为空或已过期时重新获取
        if ((TextUtils.isEmpty(oldToken) || (newExpirationTime - oldExpirationTime > 0))) {
            // A missing user id is sent as an empty string.
            mPresenter?.getRongYunToken(LoginUtils.getUserId() ?: "", LoginUtils.getUserSname(), LoginUtils.getUserAvatar())
        } else {
            RongYunUtils.setMessageListener(messageListener)
        }
    }

    private fun showPopup() {
        val isShow = Hawk.get<Boolean>(IS_SHOW_CHAT_TIPS)
        // Only a stored false skips the popup, so a first visit (null) and true both show it until
        // its callback stores false.
        if (isShow != null) {
            if (isShow) {
                XPopup.Builder(this@InteractionCircleUserChatActivity)
                    .asCustom(ChatTipsPopup(this@InteractionCircleUserChatActivity) {
                        Hawk.put(IS_SHOW_CHAT_TIPS, false)
                    }).show()
            }
        } else {
            XPopup.Builder(this@InteractionCircleUserChatActivity)
                .asCustom(ChatTipsPopup(this@InteractionCircleUserChatActivity) {
                    Hawk.put(IS_SHOW_CHAT_TIPS, false)
                }).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 生命周期移除融云消息监听
        RongIM.removeOnReceiveMessageListener(messageListener)
    }

    class RongYunMessageListener(private var chatAdapter: ChatAdapter, private val chatList: ArrayList<Message>, private val binding: ActivityInteractionCircleUserChatBinding? = null) : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            chatList.add(message)
            chatAdapter.notifyItemInserted(chatList.size - 1)
            return true
        }
    }
}
