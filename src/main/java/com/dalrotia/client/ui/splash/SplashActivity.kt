/*
 * Runs the launch screen. It closes duplicate launcher starts, hands deep links to
 * SplashIntentUtils, clears an expired login, and asks for privacy consent when none is stored.
 * After that it loads the app color, then the theme, then a launch ad, and goes to the home route.
 * The chain is selectAppColor, getAppTheme, afterGetAppTheme, loadDataAfterConfirm, loadAd, then
 * initCountDown, whose onFinish calls jump2Home. Notification opens come in through a
 * PopupNotifyClick built in onCreate. The flags hasAgreeContract, isClickAd and isCountDownFinish
 * decide whether jump2Home navigates and whether it cancels the timer.
 */
package com.dalrotia.client.ui.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.PushControlService
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.popup.OnPushParseFailedListener
import com.alibaba.sdk.android.push.popup.PopupNotifyClick
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.brineno.guanhuaiclient.entity.PushEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySplashBinding
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.login.PrivacyContractPopup
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.AppSDKInit
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.util.SplashIntentUtils

/**
 * Also serves as PlayerListener, so onPlayerState below swaps the image view for the video
 * container once playback starts; onNotPushData and onParseFailed are left empty.
 */
class SplashActivity : BaseActivity<SplashPresenter, ActivitySplashBinding>(), SplashView, OnPushParseFailedListener, PlayerListener {

    /**
     * Built in onCreate before onNewIntent can reach it, so onNewIntent may call it without a
     * check.
     */
    private lateinit var mPopupNotifyClick: PopupNotifyClick
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Counts whole seconds; loadAd sets it, initCountDown turns it into the timer length, and
     * onTick decrements it once per tick for the skip label.
     */
    private var mAdShowDuration = 0      //广告展示时长
    /**
     * True from the moment loadAd runs, even if the image or video later fails to show; the skip
     * handler reads it to decide how to leave.
     */
    private var mLoadAdSuccess = false
    private var mAdEntity: LaunchAdEntity? = null

    /**
     * Set only in the timer's onFinish; while it is false, jump2Home cancels the timer so onFinish
     * cannot navigate a second time.
     */
    private var isCountDownFinish = false
    /**
     * Set just before opening an ad or push target; jump2Home refuses to run while it is true, and
     * onResume clears it and goes home when the user comes back.
     */
    private var isClickAd = false
    private var hasAgreeContract = false
    private lateinit var privacyPopup: BasePopupView
    private var isVideoPlay = false
    private var videoPlayer: VideoPlayer? = null
    /**
     * Zero until the first deep link is handled in initVariable, which then stores the current
     * time here.
     */
    private var lastIntentTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Every callback forwards to the activity's own method, but the two failure callbacks pass
        // the activity's intent rather than the one they receive.
        mPopupNotifyClick = PopupNotifyClick(object : PopupNotifyClickListener,
                OnPushParseFailedListener {
            override fun onSysNoticeOpened(title: String?, summary: String?, extraMap: MutableMap<String, String>?) {
                this@SplashActivity.onSysNoticeOpened(title, summary, extraMap)
            }

            override fun onNotPushData(intent: Intent?) {
                this@SplashActivity.onNotPushData(this@SplashActivity.intent)
            }

            override fun onParseFailed(intent: Intent?) {
                this@SplashActivity.onParseFailed(this@SplashActivity.intent)
            }

        })
        // Gives the launch intent to the parser so a notification that started the app reaches
        // onSysNoticeOpened.
        mPopupNotifyClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the parser sees the new intent; the activity's intent property is not replaced
        // here, so initVariable keeps reading the original one.
        mPopupNotifyClick.onNewIntent(intent)

    }

    override fun initVariable() {
        // A launcher start while the task already has other activities closes this instance, so
        // the user returns to the running task instead of seeing the splash again.
        if (!isTaskRoot) {
            val mainIntent = intent
            val action = mainIntent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }



        // Cached because the skip handler, onFinish and jump2Home check it on every call, and the
        // consent popup flips it to true.
        hasAgreeContract = LoginUtils.isAgreeContract()

        // The first deep link stores the time and goes on; once a time is stored, the comparison
        // returns early whenever the stored time is earlier than one second from now.
        if (intent.data != null) {
            if (lastIntentTime == 0L) {
                lastIntentTime = System.currentTimeMillis()
            } else if (lastIntentTime < (System.currentTimeMillis() + 1000)) {
                return
            }
            try {
                val uri = intent.data
                if (uri != null) {
                    // If SplashIntentUtils handles the URI, the rest of the splash flow stops
                    // here; any exception is swallowed and the normal flow continues.
                    if (SplashIntentUtils().gotoActivity(this, uri)) {
                        return
                    }
                }
            } catch (e: Exception) {

            }
        }
        LogUtils.d("${LoginUtils.isLogin()}  ${LoginUtils.isLoginExpired()}")
        // An expired login is cleared before the theme and ad requests run, so they see a
        // logged-out state.
        if (LoginUtils.isLogin() && LoginUtils.isLoginExpired()) {
            LoginUtils.clearUserInfo()
        }
        if (LoginUtils.isAgreeContract()) {

            // The first color in the list is saved; an empty list or a failed request clears the
            // saved color. Both paths go on to the theme.
            mPresenter?.selectAppColor({
                if (it.size > 0) {
                    AppInfoUtils.saveAppColor(it[0])
                } else {
                    AppInfoUtils.clearAppColor()
                }
                // false means the countdown is not started here; the ad is loaded once the theme
                // is known, and loadAd builds and starts the countdown.
                getAppTheme(false)
            }, {
                AppInfoUtils.clearAppColor()
                getAppTheme(false)
            })

        } else {
            // Outside taps and the back key cannot dismiss the popup, so the flow only goes on
            // through the accept callback.
            privacyPopup = XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(PrivacyContractPopup(this) {
                        // Consent is stored and cached first, so the SDK setup, push setup and
                        // color loading that follow run as the consented state, and jump2Home will
                        // no longer return early.
                        LoginUtils.updateAgreeContract(true)
                        hasAgreeContract = true
                        privacyPopup.dismiss()
                        AppSDKInit().startInit(application)
                        initCloudChannel()
                        mPresenter?.selectAppColor(SplashActivitySaveAppColor(this@SplashActivity),
                                SplashActivityClearAppColor(this@SplashActivity))
                    })
            privacyPopup.show()
        }


    }

    /**
     * Success and failure both go on to afterGetAppTheme, so a failed theme request never stalls
     * the splash. The upload-file request starts at once and is not waited on.
     */
    fun getAppTheme(isStartTimer: Boolean) {
        mPresenter?.getAppThemeConfigByAppId({
            AppInfoUtils.saveAppTheme(it)
            afterGetAppTheme(isStartTimer)
        }, {
            afterGetAppTheme(isStartTimer)
        })
        mPresenter?.getUploadFile(SplashActivitySaveUploadFileEntity)
    }

    /**
     * Resets the ad flag and hides both ad views. true starts a bare countdown with the current
     * duration; false fetches the launch ad first.
     */
    private fun afterGetAppTheme(isStartTimer: Boolean) {
        mLoadAdSuccess = false
        binding.flVideo.visibility = View.GONE
        binding.gifView.visibility = View.GONE

        if (isStartTimer) {
            // initCountDown also posts its own delayed start one second later, so the start call
            // here does not wait for that post.
            initCountDown()

            mCountDownTimer?.start()
        } else {
            loadDataAfterConfirm()
        }

    }

    override fun initView() {
        // Jump type "1" opens a details page and "2" opens the out-link page with the ad's URL.
        // "3" and any other value do nothing. isClickAd is set first so that onResume goes home
        // when the user comes back.
        binding.gifView.setOnClickListener {
            mAdEntity?.let {
                when (it.cmsBossAdvStartJumpUrlType) {
                    "1" -> {
                        isClickAd = true
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPage(it.contentType?.toInt(), it.contentId)
                    }
                    "2" -> {
                        try {
                            isClickAd = true
                            ARouter.getInstance()
                                    .build("/MODULE_MAIN/OutLinkActivity")
                                    .withString("linkUrl", it.cmsBossAdvStartJumpUrl)
                                    .withString("contId", "${it.contentId}")
                                    .withString("dataObjId", "${it.contentType}")
                                    .withString("title", it.contentTitle)
                                    .navigation()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "3" -> {

                    }
                }
            }
        }

        // loadAd builds a new player and gives it a listener that calls gifView's click, so a
        // video ad made there goes through the handler above.
        videoPlayer?.setOnClickListener {
            mAdEntity?.let {
                when (it.cmsBossAdvStartJumpUrlType) {
                    "1" -> {
                        isClickAd = true
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPage(it.contentType?.toInt(), it.contentId)
                    }
                    "2" -> {
                        try {
                            isClickAd = true
                            ARouter.getInstance()
                                    .build("/MODULE_MAIN/OutLinkActivity")
                                    .withString("linkUrl", it.cmsBossAdvStartJumpUrl)
                                    .withString("contId", "${it.contentId}")
                                    .withString("dataObjId", "${it.contentType}")
                                    .withString("title", it.contentTitle)
                                    .navigation()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    "3" -> {

                    }
                }
            }
        }
        /**
         * 点击跳过
         */
        binding.tvSkip.setOnClickListener {
            // With a loaded ad and entity, skip goes home at once. Otherwise the timer is
            // cancelled, and the user goes home only if consent was given. A loaded flag with a
            // null entity also falls through to that check.
            if (mLoadAdSuccess) {
                if (mAdEntity != null) {
                    jump2Home()
                    return@setOnClickListener
                }
            } else {
                mCountDownTimer?.cancel()
            }
            if (hasAgreeContract) {
                jump2Home()
            }
        }
        // Starting state: the image view is shown and the video container stays hidden until
        // playback starts.
        binding.flVideo.visibility = View.GONE
        binding.gifView.visibility = View.VISIBLE

    }

    override fun onResume() {
        super.onResume()
        // The flag must be cleared first because jump2Home returns at once while it is set.
        if (isClickAd) {
            isClickAd = false
            jump2Home()
        }
    }

    /**
     * 跳转到首页
     */
    private fun jump2Home() {
        if (isClickAd) return
        if (!hasAgreeContract) return
        val followUpJump = if (mAdEntity != null) {
            "2" == mAdEntity?.cmsBossAdvStartType
        } else {
            false
        }
        // Leaving before the countdown ends stops the timer, so its onFinish does not start a
        // second navigation.
        if (!isCountDownFinish) {
            mCountDownTimer?.cancel()
        }
        // The splash finishes only on arrival, so it stays open if the route is lost or
        // interrupted.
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

    override fun loadData() {

    }

    fun loadDataAfterConfirm() {
        // A fetched ad is cached for later launches. On failure, the cached ad is used; if there
        // is none, no ad is shown and only the countdown is built.
        mPresenter?.getLaunchAd({
            LoginUtils.saveLaunchAd(it)
            loadAd(it)
        }, {
            if (LoginUtils.getLaunchAd() == null) {
                mLoadAdSuccess = false
                // This starts whatever timer already exists; the one built by initCountDown below
                // starts a second later. With a duration of 0, that timer lasts 0 ms and goes home
                // almost right away.
                mCountDownTimer?.start()

                binding.flVideo.visibility = View.GONE
                binding.gifView.visibility = View.GONE
                initCountDown()

            } else {
                loadAd(LoginUtils.getLaunchAd()!!)
            }
        })
    }

    private fun loadAd(it: LaunchAdEntity) {
        // A null duration becomes "0", and text that is not a number falls back to 0. For example,
        // "5" gives 5 seconds, and "abc" or null gives 0.
        mAdShowDuration = try {
            (it.cmsBossAdvStartDisplayDuration ?: "0").toInt()
        } catch (e: java.lang.Exception) {
            0
        }
        mLoadAdSuccess = true
        mAdEntity = it
        // Type "1" loads the URL with Glide into gifView. Type "2" builds a new player that plays
        // the preloaded URL inside flVideo, which onPlayerState shows once playback starts. Any
        // other type just shows gifView.
        when (it.cmsBossAdvStartType) {
            "1" -> {
                binding.flVideo.visibility = View.GONE
                binding.gifView.visibility = View.VISIBLE
                val options = RequestOptions().placeholder(null)
                // Int.MIN_VALUE is Glide's original-size marker, so the image or GIF is loaded at
                // its own size.
                Glide.with(this).load(it.cmsBossAdvStartUrl)
                        .apply(options).override(Int.MIN_VALUE)
                        .into(binding.gifView)
            }
            "2" -> {
                videoPlayer = VideoPlayer(this)
                videoPlayer?.let { videoPlayer ->
                    IPlayerConfig.initOneNewsSplashAdConfig(videoPlayer, "", this)
                    VideoCache.getInstance().startPreloadTask(it.cmsBossAdvStartUrl ?: "")
                    videoPlayer.setDataSource(VideoCache.getInstance().getPlayPreloadUrl(it.cmsBossAdvStartUrl
                            ?: ""))
                    videoPlayer.play()
                    videoPlayer.setOnClickListener { binding.gifView.performClick() }
                }
                binding.flVideo.addView(videoPlayer)

            }
            else -> {
                binding.gifView.visibility = View.VISIBLE
                binding.flVideo.visibility = View.GONE
            }
        }

        // The countdown is built only after the duration is parsed, because its length comes from
        // mAdShowDuration.
        initCountDown()
    }

    /**
     * 初始化倒计时
     */
    private fun initCountDown() {
        // Lasts mAdShowDuration seconds with one-second ticks. For a duration of 3, the timer runs
        // 3000 ms and the label reads 3, then 2, then 1 as the field counts down, before onFinish
        // runs.
        mCountDownTimer = object : CountDownTimer(mAdShowDuration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The skip label appears only when the ad allows skipping, that is
                // cmsBossAdvStartCanJump is 1. The counter still decrements on every tick either
                // way.
                mAdEntity?.takeIf {
                    it.cmsBossAdvStartCanJump == 1
                }?.apply {
                    if (binding.tvSkip.visibility != View.VISIBLE) {
                        binding.tvSkip.visibility = View.VISIBLE
                    }
                    if (mAdShowDuration >= 0) {
                        binding.tvSkip.text = "跳过${mAdShowDuration}秒"
                    } else {
                        binding.tvSkip.visibility = View.GONE
                    }
                }
                mAdShowDuration--
            }

            // Ends the splash when the time is up, but only after consent; without consent the
            // user stays on the privacy popup.
            override fun onFinish() {
                binding.tvSkip.visibility = View.GONE
                isCountDownFinish = true
                if (hasAgreeContract) {
                    jump2Home()
                }
            }
        }
        // The start is delayed by one second after the timer is built, so the skip label and the
        // jump home begin a second after the ad is set up. A splash already finishing or destroyed
        // does not start it again.
        Handler().postDelayed({ if (!isFinishing && !isDestroyed) mCountDownTimer?.start() }, 1000L)
    }

    override fun onPause() {
        // If the player throws, the error is ignored and super.onPause still runs.
        try {

            videoPlayer?.apply {
                onPause()
            }

        } catch (e: java.lang.Exception) {

        }
        super.onPause()
    }


    override fun onDestroy() {
        try {

            // The player is paused, reset and destroyed in that order. Exceptions and Errors are
            // both caught, so the timer is still cancelled and super.onDestroy still runs.
            videoPlayer?.apply {
                onPause()
            }
            videoPlayer?.apply {
                onReset()
            }
            videoPlayer?.apply {
                onDestroy()
            }
        } catch (e: java.lang.Exception) {

        } catch (e: java.lang.Error) {

        }
        // Cancelled so onFinish cannot navigate after the activity is destroyed.
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onNotPushData(intent: Intent?) {

    }

    override fun onParseFailed(intent: Intent?) {
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    /**
     * The video container becomes visible only once playback starts, so a video that never starts
     * leaves both views as they were. Completion is ignored, and the countdown decides when to
     * leave.
     */
    override fun onPlayerState(state: PlayerState, message: String) {
        when (state) {
            PlayerState.STATE_START -> {
                binding.gifView.visibility = View.GONE
                binding.flVideo.visibility = View.VISIBLE
            }
            PlayerState.STATE_COMPLETION -> {

            }
            else -> {

            }
        }
    }


    /**
     * Builds a PushEntity from the extras. A non-empty extLink opens the out-link page; otherwise
     * SplashIntentUtils routes the entity. Either path sets isClickAd so that onResume goes home
     * on return. A numeric field that does not parse throws, which is caught below and stops any
     * navigation. Null extras do nothing.
     */
    fun onSysNoticeOpened(title: String?, summary: String?, extraMap: MutableMap<String, String>?) {
        try {
            var mPushEntity = PushEntity()
            if (extraMap != null) {
                Log.d("pushService", "title --- $title")
                Log.d("pushService", "messageId --- $summary")
                for (entry in extraMap) {
                    Log.d("pushService", "${entry.key} --- ${entry.value}")
                }
                mPushEntity.id = extraMap["id"]?.toInt()
                mPushEntity.type = extraMap["type"]?.toInt()
                mPushEntity.activityType = extraMap["activityType"]?.toInt()
                mPushEntity.modelType = extraMap["modelType"]?.toInt()
                mPushEntity.contId = extraMap["contId"]?.toInt()
                mPushEntity.dataObjId = extraMap["dataObjId"]?.toInt()
                mPushEntity.appId = extraMap["appId"]
                mPushEntity.host = extraMap["host"]
                mPushEntity.extLink = extraMap["extLink"]
                if (!mPushEntity.extLink.isNullOrEmpty()) {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString("origin", "h5")
                            .withString("linkUrl", mPushEntity.extLink)
                            .navigation()
                    isClickAd = true
                    return
                }
                if (SplashIntentUtils().gotoActivityFromPush(this, mPushEntity)) {
                    isClickAd = true
                    return
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initCloudChannel() {
        if ("xxx" == "xxx") {
            return
        }
        /**
         * 初始化推送服务
         */
        PushServiceFactory.init(this)

        // On API 26 and later, a high-importance channel with id "1" is created, with lights, red
        // light color and a vibration pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel("1", "消息推送", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "推送热点消息"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(channel)
        }

        // Device-specific push registration runs only after the push service reports a connection;
        // a disconnect does nothing.
        PushServiceFactory.getPushControlService().setConnectionChangeListener(object : PushControlService.ConnectionChangeListener {
            override fun onConnect() {
                initThirdPush()
            }

            override fun onDisconnect(code: String?, message: String?) {
            }
        })
    }

    private fun initThirdPush() {

        HuaWeiRegister.register(application)

        OppoRegister.registerAsync(application, "xxx", "xxx")

        VivoRegister.registerAsync(application)

        MiPushRegister.register(application, "xxx", "xxx")
    }

}
