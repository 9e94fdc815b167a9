/*
 * Shows the chat panel of a live room. Chat history is loaded through the presenter first. An IM
 * token is then fetched, and a websocket is opened through ImClientUtils with this fragment as its
 * listener. Incoming messages are parsed on the UI thread and appended to one adapter, while
 * outgoing text and gifts go through the presenter. After a successful connection or a login, a
 * 5-second timer reports the buffered likes and sends a token message; a failed or closed
 * connection cancels it, and so does startDestroy, which also sends a leave message and then
 * disconnects.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Html
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.ImLiveRoomEntity
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsLiveImBinding
import com.dalrotia.client.databinding.ItemLiveImTextBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.listener.LiveIMListener
import com.dalrotia.client.ui.module_live.im.ImClientUtils
import com.dalrotia.client.ui.popup.OneNewsGiftPop
import com.dalrotia.client.ui.popup.OneNewsIMPop
import com.dalrotia.client.ui.popup.share.OnSocialClickListener
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

@SuppressLint("SetTextI18n")
class OneNewsLiveImFragment : BaseFragment<OneNewsLiveImPresenter, FragmentOnenewsLiveImBinding>(),
    OneNewsLiveImView,OnSocialClickListener,LiveIMListener {

    /**
     * Preset phrases handed to OneNewsIMPop. If the arguments hold no list, this keeps the empty
     * default.
     */
    private var speakList: List<String> = arrayListOf()
    /**
     * Likes tapped since the last timer tick. The click handler and the timer thread both touch
     * it, so every access locks on the fragment.
     */
    private var clickLikeNum = 0
    private var liveId : String? =null
    private var title : String? =null
    /**
     * At most one timer runs at a time, because startTokenTimer cancels the old one before it
     * creates a new one.
     */
    private var tokenTimer: Timer? = null
    /**
     * The feature flags start at -1 until initVariable runs. Bundle.getInt returns 0 for a missing
     * key, and each control is enabled only when its flag is 1.
     */
    private var chatStatus: Int? = -1
    private var giftStatus: Int? = -1
    private var likeStatus: Int? = -1
    private val list = ArrayList<Bitmap>()
    /**
     * The same client instance is used to connect, to send the presenter's bind, enter, token and
     * leave messages, and to disconnect.
     */
    private val imClient = ImClientUtils()

    override fun initVariable() {
        arguments?.getStringArrayList("speakList")?.apply {
            speakList = this
        }
        // This has no safe call before apply, so a null arguments bundle sets liveId to null
        // instead of skipping the assignment.
        arguments?.getString("liveId").apply {
            liveId = this
        }
        arguments?.getString("title").apply {
            title = this
        }
        arguments?.getInt("chatStatus").apply {
            chatStatus = this
        }
        arguments?.getInt("giftStatus").apply {
            giftStatus = this
        }
        arguments?.getInt("likeStatus").apply {
            likeStatus = this
        }
    }

    override fun initView() {
        binding.apply {
            if(chatStatus == 0){
                etComment.hint = "直播间暂未开启评论"
            }
            root.setBackgroundColor(Color.BLACK)
            ivLike.setOnClickListener {
                if(likeStatus == 1){
                    if(LoginUtils.isLogin()){
                        // The lock pairs with the take-and-reset in the timer task. For example,
                        // three taps inside one period become one report of 3.
                        synchronized(this@OneNewsLiveImFragment) { clickLikeNum++ }
                        aniLike.addFavor()
                    }else{
                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                    }
                }else{
                    toastMessage("直播间暂未开启点赞")
                }
            }

            // itemAdapter is a property initialised when the fragment is constructed, so it
            // already exists when initView runs.
            liveItem.run {
                itemAdapter.setEmptyView(R.layout._loading_layout_empty)
                adapter = itemAdapter
            }
            etComment.setOnClickListener {
                if(chatStatus == 1){
                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(OneNewsIMPop(requireContext(),speakList,this@OneNewsLiveImFragment))
                        .show()
                }
            }
            ivGift.setOnClickListener {
                if(giftStatus == 1){
                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(OneNewsGiftPop(requireContext(),this@OneNewsLiveImFragment))
                        .show()
                }else{
                    toastMessage("直播间暂未开启赠送礼物")
                }
            }
            aniLike.addLikeImages(R.drawable.icon_live_blue,R.drawable.icon_live_red,R.drawable.icon_live_blue)
        }
    }

    override fun loadData() {
        // Falls back to "0" when no liveId was passed. The result arrives in getChatRecordSuccess
        // or getChatRecordError.
        mPresenter?.chatRecord(liveId?:"0",1,100)
    }

    private val itemAdapter = object : BindingQuickAdapter<ImLiveRoomEntity, ItemLiveImTextBinding>() {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BindingHolder<ItemLiveImTextBinding>, item: ImLiveRoomEntity) {
            holder.binding.apply {
                when (item.chatType) {
                    OneNewsLiveImPresenter.ChatType.NORMAL_MSG.value -> {
                        // Both the sender name and the content are HTML-escaped, so markup inside
                        // them shows as plain text. Only the "name:" prefix is coloured.
                        userNameMessage.text = Html.fromHtml("<font color='#009FE8'>${Html.escapeHtml(item.fromName ?: "")}:</font>${Html.escapeHtml(item.content ?: "")}", Html.FROM_HTML_MODE_COMPACT)
                        userGiftMsg.visibility = View.GONE
                        userSysMsg.visibility = View.GONE
                        userImMsg.visibility = View.VISIBLE
                    }
                    OneNewsLiveImPresenter.ChatType.GIFT_MSG.value -> {
                        // The gift and system rows are filled only while mPresenter is non-null,
                        // because the gift name and image come from the presenter.
                        mPresenter?.apply {
                            giftMsg.text = "${item.fromName}送出了一个${getGiftNameById(item.giftType)}"
                            GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(requireContext(),getGiftResById(item.giftType),giftImg)
                            userGiftMsg.visibility = View.VISIBLE
                            userSysMsg.visibility = View.GONE
                            userImMsg.visibility = View.GONE
                        }
                    }
                    OneNewsLiveImPresenter.ChatType.SYSTEM_MSG.value -> {
                        mPresenter?.apply {
                            sysMsg.text = item.content
                            userSysMsg.visibility = View.VISIBLE
                            userGiftMsg.visibility = View.GONE
                            userImMsg.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * 每5秒上报点赞数并发送token消息
     */
    fun startTokenTimer() {
        if(liveId !=null){
            tokenTimer?.cancel()
            tokenTimer = Timer().apply {
                // A delay of 0 makes the first tick run at once, and later ticks follow every 5000
                // ms. The task runs on the Timer's own thread, not the UI thread.
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        // Reads the counter and zeroes it under one lock, so taps made during a
                        // tick are counted in the next report.
                        val likeNum = synchronized(this@OneNewsLiveImFragment) { clickLikeNum.also { clickLikeNum = 0 } }
                        if(likeNum > 0){
                            mPresenter?.like(liveId!!.toInt(),likeNum){

                            }
                        }
                        // Sent on every tick, whether or not any likes were reported.
                        mPresenter?.sendTokenMessage(imClient)
                    }
                }, 0,5000)
            }
        }
    }

    /**
     * 退出重置
     */
    fun startDestroy(){
        // The order matters: the timer stops first so no token message is queued, and the leave
        // message is sent while the client is still connected.
        tokenTimer?.cancel()
        mPresenter?.leaveRoomMessage(imClient,liveId?:"",title?:"")
        imClient.disconnectFromIMServer()
    }

    override fun sendMessage(type: Int, message: String) {
        mPresenter?.let { presenter ->
            presenter.chatRoomSendMessage(presenter.getImTextLiveEntity(OneNewsLiveImPresenter.ChatType.NORMAL_MSG.value,liveId?:"",0,message,type)){
                toastMessage(it)
            }
        }
    }

    override fun sendGift(giftType: Int) {
        mPresenter?.let { presenter ->
            presenter.chatRoomSendGift(presenter.getImTextLiveEntity(OneNewsLiveImPresenter.ChatType.GIFT_MSG.value,liveId?:"",giftType)){
                toastMessage(it)
            }
        }
    }

    override fun connectSuccess() {
        // Connection callbacks can fire more than once. Repeated calls are harmless because
        // startTokenTimer replaces any running timer.
        startTokenTimer()
        mPresenter?.sendBindMessage(imClient)
    }

    override fun connectFailure() {
        tokenTimer?.cancel()
    }

    override fun connectClosed() {
        tokenTimer?.cancel()
    }

    override fun onMessage(message: String?) {
        // The adapter and RecyclerView are changed inside this block, so the work is moved onto
        // the UI thread.
        requireActivity().runOnUiThread {
            val messageJson = JSONObject(message)
            if (messageJson.has("msgType")) {
                val msgType = messageJson.getInt("msgType")
                when (msgType) {
                    4 -> if (messageJson.has("body")) {
                        // "body" holds a JSON string that Gson decodes into an entity. The new row
                        // is appended after the history rows, and the list scrolls to it.
                        val body = messageJson.getString("body")
                        val imLiveRoomReceiveTextModel =
                            Gson().fromJson(body, ImLiveRoomEntity::class.java)
                        itemAdapter.addData(imLiveRoomReceiveTextModel)
                        binding.liveItem.scrollToPosition(itemAdapter.itemCount - 1)
                    }
                    1 -> {
                        // A msgType of 1 makes the fragment announce entry into the room, using
                        // the same liveId and title fallbacks as the leave message.
                        mPresenter?.enterRoomMessage(imClient,liveId?:"",title ?: "")
                    }
                    8 -> if (messageJson.has("retCode")) {
                        messageJson.getInt("retCode")
                    }
                }
            }
        }
    }

    /**
     * 登录成功后重新绑定
     */
    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        // After a login, the fragment rebinds so the open connection is tied to the user, and the
        // timer restarts.
        if(LoginUtils.isLogin()){
            startTokenTimer()
            mPresenter?.sendBindMessage(imClient)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        list.clear()
    }

    /**
     * History is added before the socket opens, so live messages arriving later land below it.
     */
    override fun getChatRecordSuccess(data: ArrayList<ImLiveRoomEntity>) {
        if(data!=null&&data.size>0){
            itemAdapter.addData(data)
        }
        mPresenter?.getImToken {
            imClient.connectToIMServer("ws://live-chat.example/api/im/ws/$it",this)
        }
    }

    /**
     * The token is still requested and the socket still opened when the history fails, so the live
     * chat works without the backlog.
     */
    override fun getChatRecordError() {
        mPresenter?.getImToken {
            imClient.connectToIMServer("ws://live-chat.example/api/im/ws/$it",this)
        }
    }
}
