/*
 * Shows a live broadcast's detail screen: on load it asks the presenter for the live's detail
 * entity, then builds the title, booking button, share popup, lower tab area, player and ad from
 * that entity. The entity's status picks one of four player set-ups, and a broadcast-type live
 * plays through AudioPlayerService and FloatingWindowService rather than the in-page video player.
 * EventBus events (CloseAudio, PauseOrStartAudio, GetLiveUrlEvent) keep isPlaying, isAudioClose
 * and the audio button in step with those services. Overlay permission follows showFloatPopup,
 * then the settings screen, then onActivityResult, then startFloatService, which may then ask
 * about notification permission. Lifecycle callbacks forward pause, resume and teardown to the
 * player, cancel the countdown timer and, for an H5 origin, route to the home screen.
 */
package com.dalrotia.client.ui.module_live

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.GetLiveUrlEvent
import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.brineno.guanhuaiclient.entity.PauseOrStartAudio
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsLiveDetailsBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.service.AudioPlayerService
import com.dalrotia.client.service.FloatingWindowService
import com.dalrotia.client.ui.listener.LivePageChangeListener
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveImFragment
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveImageTextFragment
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveIntroductionFragment
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveLineFragment
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.LiveTabViewPagerWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 直播详情页
 */
class OneNewsLiveDetailsActivity : BaseActivity<OneNewsLiveDetailsPresenter, ActivityOneNewsLiveDetailsBinding>(), OneNewsLiveDetailsView,
    LivePageChangeListener, PlayerListener {

    companion object {
        // 定义一个请求码用于检测返回结果
        private const val OVERLAY_PERMISSION_REQUEST_CODE = 101
    }

    /**
     * Tab fragments in the order introduction, chat, then the optional image-text page; onDestroy
     * relies on the chat fragment being at index 1.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private var liveId: String? = null
    private var origin: String? = null
    /**
     * Null until the presenter's callback delivers the detail, so the event handlers and the
     * service starters check for null before reading it.
     */
    private var mLiveDetailEntity: LiveDetailEntity? = null
    /**
     * Built only once the detail loads, so a share tap before then does nothing because of the
     * safe call.
     */
    private var sharePopup: CommonSharePop? = null
    private var userId: String? = null
    /**
     * At most one countdown timer is kept: loadData cancels any earlier one before creating a new
     * one, and onDestroy cancels it and clears the field.
     */
    var allQuestionTimer: Timer? = null //直播倒计时
    var useTime: Int = 0
    /**
     * True after a CloseAudio event has shut background audio; the audio button then restarts the
     * services instead of toggling pause.
     */
    private var isAudioClose = false
    /**
     * Tracks whether broadcast audio is playing; PauseOrStartAudio flips it and CloseAudio sets it
     * false.
     */
    private var isPlaying = true
    /**
     * The first CloseAudio received only clears this flag, so a single close, such as the one
     * loadData posts before playback starts, does not mark audio as closed.
     */
    private var isFirstEnter = true

    // 初始化本地参数
    override fun initVariable() {
        // May be null when the extra is absent; it is passed unchanged to the presenter and to the
        // share link format.
        liveId = intent.getStringExtra("liveId")
        origin = intent.getStringExtra("origin")
        userId = LoginUtils.getUserId()
    }

    override fun initView() {
        binding.apply {
            root.setBackgroundColor(Color.BLACK)
            //分享
            ivShare.setOnClickListener {
                sharePopup?.show()
            }
            //返回
            ivBack.setOnClickListener { finish() }
            videoPlayer.prepareAsync()
        }
    }

    override fun loadData() {
        // Everything below is rebuilt from the returned entity; each call appends to mFragmentList
        // and to llSubject rather than replacing them.
        mPresenter?.getLiveDetail(liveId) { entity ->
            mLiveDetailEntity = entity
            entity.apply {
                binding.title.text = title
                binding.title.isSelected = true
                // A bookStatus of 1 shows the booked label; any other value, including 0, shows
                // the book label.
                if (bookStatus != 1) {
                    binding.previewBtn.text = "预约"
                } else {
                    binding.previewBtn.text = "已预约"
                }
                // A single leading slash is removed and written back to the entity, so "/a/b"
                // becomes "a/b" and is not doubled after the host's own slash.
                shareUrl?.let { url ->
                    if (url.startsWith("/")) {
                        shareUrl = url.substring(1, url.length)
                    }
                }
                // Each % in shareUrl is doubled so that String.format below treats it as a literal
                // percent; the four format arguments are consumed only by specifiers in the rest
                // of the string.
                val finalLink = "https://share.example/${shareUrl?.replace("%", "%%")}${PhoneApplication.liveUrl}"
                //分享的弹窗
                sharePopup = XPopup.Builder(this@OneNewsLiveDetailsActivity)
                    .asCustom(
                        CommonSharePop(
                            this@OneNewsLiveDetailsActivity,
                            String.format(finalLink, liveId, "239", liveId, dataObjId),
                            title ?: "",
                            wxShareUrl ?: "", ""
                        )
                    ) as CommonSharePop
                // The booking toggle runs only through SoulPermission's calendar read and write
                // check; the callback object receives the entity, the activity and the binding.
                binding.previewBtn.setOnClickListener {
                    SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build("android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"),
                        OneNewsLiveDetailsActivityToggleBooking(entity, this@OneNewsLiveDetailsActivity, binding))

                }
                // A dataObjId of 30 gets a white message-style layout with the share button hidden
                // and a single line fragment instead of the tab pager, so mFragmentList stays
                // empty.
                if (dataObjId == 30) {
                    binding.ctlHeader.visibility = VISIBLE
                    binding.tvTitle.setTextColor(Color.BLACK)
                    binding.tvTitle.text = "消息"
                    AppInfoUtils.getAppTheme()?.let { themeYYY ->
                        if (!themeYYY.themeColor.isNullOrEmpty()) {
                            binding.line.background = ColorDrawable(Color.parseColor(themeYYY.themeColor))
                        }
                    }
                    binding.root.setBackgroundColor(Color.WHITE)
                    binding.title.setTextColor(Color.BLACK)
                    binding.ivBack.imageTintList = ColorStateList.valueOf(Color.BLACK)
                    binding.ivShare.visibility = View.INVISIBLE
                    supportFragmentManager.beginTransaction().replace(R.id.ll_subject, OneNewsLiveLineFragment()).addToBackStack(null).commit()
                } else {
                    mFragmentList.add(OneNewsLiveIntroductionFragment().apply {
                        arguments = Bundle().apply {
                            putString("summary", summary)
                        }
                    })
                    mFragmentList.add(OneNewsLiveImFragment().apply {
                        arguments = Bundle().apply {
                            // Speakers are comma-separated, so "a,b" becomes ["a", "b"]; a null
                            // value gives an empty list, while an empty string gives one empty
                            // entry.
                            putStringArrayList("speakList", ArrayList(speaks?.split(",") ?: arrayListOf()))
                            putString("liveId", entity.id)
                            putString("title", title)
                            putInt("chatStatus", chatStatus)
                            putInt("giftStatus", giftStatus)
                            putInt("likeStatus", likeStatus)
                        }
                    })
                    //是否图文直播
                    var tabBarTileList = arrayListOf("简介", "聊天")
                    // The tab titles must match the fragment list in count and order, so the third
                    // title is added only together with the third fragment.
                    if (isGraphic == 1) {
                        mFragmentList.add(OneNewsLiveImageTextFragment().apply {
                            arguments = Bundle().apply {
                                putString("liveId", entity.id)
                            }
                        })
                        tabBarTileList = arrayListOf("简介", "聊天", "图文直播")
                    }
                    // The activity is passed as the page-change listener; its onPageSelected does
                    // nothing.
                    binding.llSubject.addView(LiveTabViewPagerWidget(this@OneNewsLiveDetailsActivity, supportFragmentManager, mFragmentList, tabBarTileList, this@OneNewsLiveDetailsActivity))
                }
                //播放器
                when (status) {
                    // Preview: starts the countdown, then shows either the cover image or the
                    // stream, depending on whether any stream URL exists.
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value -> {
                        //定时器
                        if (countdown > 0) {
                            if (allQuestionTimer != null) {
                                allQuestionTimer?.cancel()
                            }
                            allQuestionTimer = Timer()
                            val countDownTask = OneNewsLiveDetailsActivityCountdownTask(entity, this@OneNewsLiveDetailsActivity, binding)
                            allQuestionTimer?.scheduleAtFixedRate(countDownTask, 0, 1000)
                        } else {
                            binding.liveTimer.text = "00:00:00"
                        }

                        // With neither stream URL set, only the cover image is loaded into
                        // videoPlayerH and the video layout is hidden.
                        if (pullStreamUrl.isNullOrEmpty() && pushStreamUrl.isNullOrEmpty()) {
                            binding.clLivePreview.visibility = VISIBLE
                            binding.videoPlayerLayout.visibility = GONE
                            GlideEngine.getInstance().loadPhoto(this@OneNewsLiveDetailsActivity, coverImgUrl, binding.videoPlayerH)
                        } else {
                            binding.clLivePreview.visibility = VISIBLE
                            binding.videoPlayerH.visibility = GONE
                            binding.videoPlayer.apply {
                                // Posting CloseAudio before video starts tells the audio
                                // subscribers to stop, so broadcast audio and video do not play
                                // together.
                                EventBus.getDefault().post(CloseAudio())
                                IPlayerConfig.initDefaultConfigVideo(this, coverImgUrl ?: "")
                                if (pullStreamUrl != null) {
                                    setDataSource(pullStreamUrl)
                                }
                                if (pushStreamUrl != null) {
                                    setDataSource(pushStreamUrl)
                                }
                                startPlay()
                            }
                        }
                    }
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value -> {
                        // A broadcast live stops both services first, so they restart with this
                        // entity's URL and title; startAudioService reads mLiveDetailEntity, which
                        // was set at the top of the callback.
                        if (dataObjId == DataObjectId.TYPE_BROADCAST_LIVE_ACTIVITY.value) {
                            EventBus.getDefault().post(CloseAudio())
                            //播放广播
                            stopService(Intent(this@OneNewsLiveDetailsActivity, AudioPlayerService::class.java))
                            stopService(Intent(this@OneNewsLiveDetailsActivity, FloatingWindowService::class.java))
                            binding.videoPlayerH.visibility = VISIBLE
                            binding.videoPlayerLayout.visibility = GONE
                            GlideEngine.getInstance().loadPhoto(this@OneNewsLiveDetailsActivity, coverImgUrl, binding.videoPlayerH)
                            startAudioService()
                            // 检查Window权限
                            if (hasOverlayPermission()) {
                                startFloatService()
                            } else {
                                showFloatPopup()
                            }
                            // The button hides itself on tap. After a CloseAudio it restarts the
                            // services without the notification prompt; otherwise it posts
                            // PauseOrStartAudio, which this activity's own handler also receives
                            // to flip isPlaying.
                            binding.audioPlay.setOnClickListener {
                                binding.audioPlay.visibility = GONE
                                if (isAudioClose) {
                                    isPlaying = true
                                    isAudioClose = false
                                    startAudioService()
                                    // 检查Window权限
                                    if (hasOverlayPermission()) {
                                        startFloatService(false)
                                    }
                                } else {
                                    EventBus.getDefault().post(PauseOrStartAudio())
                                }
                            }
                        } else {
                            //大窗
                            binding.videoPlayerH.visibility = GONE
                            binding.videoPlayer.apply {
                                EventBus.getDefault().post(CloseAudio())
                                IPlayerConfig.initOneNewsLiveConfig(this, coverImgUrl ?: "")
                                // In this branch only a non-empty pull URL starts playback; the
                                // push URL is not consulted, unlike in the preview, replay and end
                                // branches.
                                if (!pullStreamUrl.isNullOrEmpty()) {
                                    setDataSource(entity.pullStreamUrl)
                                    startPlay()
                                }

                            }
                        }
                    }
                    // Replay and end use the same default player set-up as a preview that has
                    // stream URLs.
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value -> {
                        binding.videoPlayerH.visibility = GONE
                        binding.videoPlayer.apply {
                            EventBus.getDefault().post(CloseAudio())
                            IPlayerConfig.initDefaultConfigVideo(this, coverImgUrl ?: "")
                            if (pullStreamUrl != null) {
                                setDataSource(pullStreamUrl)
                            }
                            if (pushStreamUrl != null) {
                                setDataSource(pushStreamUrl)
                            }
                            startPlay()
                        }

                    }
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value -> {
                        binding.videoPlayerH.visibility = GONE
                        binding.videoPlayer.apply {
                            EventBus.getDefault().post(CloseAudio())
                            IPlayerConfig.initDefaultConfigVideo(this, coverImgUrl ?: "")
                            if (pullStreamUrl != null) {
                                setDataSource(pullStreamUrl)
                            }
                            if (pushStreamUrl != null) {
                                setDataSource(pushStreamUrl)
                            }
                            startPlay()
                        }
                    }
                }
                //广告
                if (advStatus == 1) {
                    // The ad is shown only when advStatus is 1; Glide shows the long default image
                    // until advUrl loads into the custom target.
                    binding.liveAd.visibility = VISIBLE
                    //加载广告图片
                    Glide.with(this@OneNewsLiveDetailsActivity)
                        .asBitmap().placeholder(R.drawable.img_default_long)
                        .load(advUrl).into(OneNewsLiveDetailsActivityLiveAdTarget(binding))
                    binding.liveAd.setOnClickListener {
                        // An extLink of 1 opens an in-app details page for objType and objId, and
                        // 2 opens extUrl in the out-link activity; any other value makes the tap
                        // do nothing.
                        when (extLink) {
                            //内链文章
                            1 -> {
                                NewsDetailsPageUtil.instance.jumpToDetailsPage(objType, objId)
                            }
                            //外链
                            2 -> {
                                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString("linkUrl", extUrl).navigation()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        // 如果页面失去焦点，播放器也就没必要在播放了
        try {
            // super.onPause sits after the try, so an exception from the player does not skip the
            // superclass call.
            binding.videoPlayer.onPause()
        } catch (e: Exception) {
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            binding.videoPlayer.onResume()
        } catch (e: Exception) {
        }
    }

    /**
     * EventBus is unregistered first so that no handler touches the binding during teardown; the
     * timer is then cancelled and cleared so it stops ticking.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        allQuestionTimer?.cancel()
        allQuestionTimer = null
        // Index 1 is the chat fragment only when the tab pager was built; with the dataObjId 30
        // layout the list is empty, and the resulting exception is swallowed.
        try {
            (mFragmentList[1] as OneNewsLiveImFragment).startDestroy()
        } catch (e: Throwable) {
        }
        try {
            // 如果页面销毁，则释放视频资源
            binding.videoPlayer.apply {
                onPause()
                onReset()
                onDestroy()
            }
        } catch (e: Throwable) {
        }
        // H5返回首页
        try {
            // Only an origin of exactly "h5" triggers navigation to the home screen; finish is
            // called once that navigation arrives.
            if (!TextUtils.isEmpty(origin) && origin == "h5") {
                ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation(this, object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {
                    }

                    override fun onLost(postcard: Postcard?) {
                    }

                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard?) {
                    }
                })
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    /**
     * On completion the player restarts the same source, so playback loops; every other state is
     * ignored.
     */
    override fun onPlayerState(state: PlayerState, message: String) {
        when (state) {
            PlayerState.STATE_COMPLETION -> {
                binding.videoPlayer.rePlay()
            }
            else -> {
            }
        }
    }

    override fun onPageSelected(position: Int) {
    }

    // 处理返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is not used; the permission is checked again directly. If it is still
        // missing, nothing happens, and no notification prompt is shown on this path.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            if (hasOverlayPermission()) {
                startFloatService()
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Only a broadcast-type live changes isPlaying and the button: for example, isPlaying true
     * becomes false and the button appears, and the next event reverses this. isAudioClose is
     * cleared for every live type.
     */
    @Subscribe
    fun onMessage(event: PauseOrStartAudio) {
        isAudioClose = false
        // *用于接收事件
        val isDataObjType = mLiveDetailEntity != null && mLiveDetailEntity?.dataObjId == DataObjectId.TYPE_BROADCAST_LIVE_ACTIVITY.value
        if (isDataObjType) {
            if (isPlaying) {
                isPlaying = false
                binding.audioPlay.visibility = VISIBLE
            } else {
                isPlaying = true
                binding.audioPlay.visibility = GONE
            }
        }
    }

    /**
     * An empty url keeps the current source, and the title is updated independently whenever a
     * name is given.
     */
    @Subscribe
    fun onMessage(event: GetLiveUrlEvent) {
        binding.videoPlayer.apply {
            if (!event.url.isNullOrEmpty()) {
                setDataSource(event.url)
                startPlay()
            }
            if (!event.name.isNullOrEmpty()) {
                binding.title.text = event.name
            }
        }
    }

    @Subscribe
    fun onMessage(event: CloseAudio) {
        if (isFirstEnter) {
            isFirstEnter = false
        } else {
            isPlaying = false
            isAudioClose = true
            val isDataObjType = mLiveDetailEntity != null && mLiveDetailEntity?.dataObjId == DataObjectId.TYPE_BROADCAST_LIVE_ACTIVITY.value
            if (isDataObjType) {
                binding.audioPlay.visibility = VISIBLE
            }
        }
    }

    // 请求悬浮窗权限
    private fun requestOverlayPermission() {
        // The settings screen is opened only when permission is missing; its result returns
        // through onActivityResult with request code 101.
        if (!hasOverlayPermission()) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE)
        }
    }

    // 检查是否有悬浮窗权限
    private fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(this)
    }

    fun isNotificationPermissionEnabled(context: Context): Boolean {
        // Reports whether the app's notifications are enabled; showNotificationPopup uses it to
        // decide whether to prompt.
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()
    }

    // 打开通知设置界面
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        // From Android O the app's notification settings page is opened directly; older versions
        // open the app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    /**
     * 展示通知栏控制播放器弹窗
     */
    private fun showNotificationPopup() {
        // The prompt appears only while notifications are disabled; confirming opens the settings,
        // and cancelling does nothing.
        if (!isNotificationPermissionEnabled(this)) {
            XPopup.Builder(this).asCustom(
                NormalConfirmPopup(
                    this@OneNewsLiveDetailsActivity,
                    "提示", "后台播放音频需通知权限才能在通知栏使用控制器，是否去开启？", "取消", "去开启", object : PopConfirmListener {
                        override fun onConfirm() {
                            openNotificationSettings(this@OneNewsLiveDetailsActivity)
                        }

                        override fun onCancel() {
                        }
                    }
                )
            ).show()
        }
    }

    /**
     * 启动音频
     */
    private fun startAudioService() {
        // The service is started with the "ACTION_PLAY" action; the url and name extras are left
        // out when the entity or its field is null.
        val intent = Intent(this, AudioPlayerService::class.java)
        intent.action = "ACTION_PLAY"
        if (mLiveDetailEntity?.pullStreamUrl != null) {
            intent.putExtra("url", mLiveDetailEntity?.pullStreamUrl)
        }
        if (mLiveDetailEntity?.title != null) {
            intent.putExtra("name", mLiveDetailEntity?.title)
        }
        startService(intent)
    }

    /**
     * 启动悬浮窗播放
     */
    private fun startFloatService(isShowNotificationPopup: Boolean = true) {
        // By default the notification prompt follows the start; the audio-button restart passes
        // false to skip it.
        val intent = Intent(this@OneNewsLiveDetailsActivity, FloatingWindowService::class.java)
        if (mLiveDetailEntity?.title != null) {
            intent.putExtra("name", mLiveDetailEntity?.title)
        }
        startService(intent)
        if (isShowNotificationPopup) {
            showNotificationPopup()
        }
    }

    /**
     * 展示悬浮窗弹窗
     */
    private fun showFloatPopup() {
        // Confirming leads to the overlay settings screen, and cancelling moves on to the
        // notification prompt, so the user is asked about notifications either way once the float
        // service can run.
        XPopup.Builder(this).asCustom(
            NormalConfirmPopup(
                this@OneNewsLiveDetailsActivity,
                "提示", "后台播放音频需要悬浮框权限才能使用控制器，是否去开启？", "取消", "去开启", object : PopConfirmListener {
                    override fun onConfirm() {
                        // 申请权限
                        requestOverlayPermission()
                    }

                    override fun onCancel() {
                        showNotificationPopup()
                    }
                }
            )
        ).show()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity, and the key event is still passed to the superclass
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
