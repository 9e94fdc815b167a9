/*
 * Sets up process-wide services on start: Hawk storage, ARouter and logging always, and AppSDKInit
 * plus push only after the user has agreed to the contract. It counts started activities to track
 * when the app enters the foreground or background. ShowFloatEvent is posted when the count leaves
 * zero, and HiddenFloatEvent when it returns to zero. Teardown hooks call stopDownLoad on
 * HomeActivity and SettingsActivity. Push setup runs in two stages: the base service starts first,
 * and the vendor channels are registered once it connects.
 */
package com.dalrotia.client

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.PushControlService
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.dortaza.androidbasic.BaseApplication
import com.dortaza.logger.Logger
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_main.my.SettingsActivity
import com.dalrotia.client.util.AppSDKInit
import com.dalrotia.client.util.LoginUtils

import com.brineno.guanhuaiclient.entity.HiddenFloatEvent
import com.brineno.guanhuaiclient.entity.ShowFloatEvent

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class PhoneApplication: BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
        ARouter.init(this)
        // Reading the companion's lateinit application before this assignment throws
        // UninitializedPropertyAccessException.
        application = this
        Logger.plant(Timber.DebugTree())//初始化日志框架
        // If the contract has not been agreed, SDK init and the push channel are skipped, and
        // nothing in this method starts them later.
        if (LoginUtils.isAgreeContract()){
            AppSDKInit().startInit(this)
            initCloudChannel()
        }

        //应用是否在后台
        var foregroundActivitiesCount = 0
        var isAppInBackground = true

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                // For example, the first activity starts at count 0, which posts ShowFloatEvent,
                // and the count becomes 1. A second activity starting at count 1 posts nothing.
                // When one activity switches to another, the new one starts before the old one
                // stops, so the count stays above zero.
                if (foregroundActivitiesCount == 0) {
                    isAppInBackground = false
                    EventBus.getDefault().post(ShowFloatEvent())
                }
                foregroundActivitiesCount++
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                // When the last started activity stops, the count drops back to 0 and the floating
                // view is told to hide.
                foregroundActivitiesCount--
                if (foregroundActivitiesCount == 0) {
                    isAppInBackground = true
                    EventBus.getDefault().post(HiddenFloatEvent())
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // onActivityPreDestroyed is only delivered from Q onward, so older versions stop
                // downloads here instead. This also keeps stopDownLoad from running twice on newer
                // versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if(activity is HomeActivity){
                        activity.stopDownLoad()
                    }
                    if(activity is SettingsActivity){
                        activity.stopDownLoad()
                    }
                }
            }

            override fun onActivityPreDestroyed(activity: Activity) {
                if (activity.isFinishing) {
                    // 这是该 Activity 即将主动销毁时的回调

                }
                if(activity is HomeActivity){
                    activity.stopDownLoad()
                }
                if(activity is SettingsActivity){
                    activity.stopDownLoad()
                }
            }
        })
    }

    /**
     * Android only calls onTerminate in emulated processes, so on real devices this ARouter
     * teardown may never run.
     */
    override fun onTerminate() {
        ARouter.getInstance().destroy()
        super.onTerminate()
    }

    /* 初始化云推送通道*/
    private fun initCloudChannel() {
        // For this BuildConfig.REL value, push setup is skipped entirely, including the
        // notification channel.
        if(BuildConfig.REL == "xxx"){
            return
        }
        PushServiceFactory.init(this)
        // Notification channels only exist from API 26. Channel "1" is created with high
        // importance, a red light and vibration.
        if (Build.VERSION.SDK_INT >= 26 /* Build.VERSION_CODES.O*/) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("1", "消息推送", importance)
            channel.description = "推送热点消息"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // The values alternate between off and on durations in milliseconds, starting with a
            // 100 ms wait before the first vibration.
            channel.vibrationPattern = longArrayOf(100,200,300,400,500,400,300,200,400)
            notificationManager.createNotificationChannel(channel)
        }
        // Vendor channels are registered only after the push service reports a connection.
        // Disconnects are ignored, and every onConnect calls initThirdPush again.
        PushServiceFactory.getPushControlService().setConnectionChangeListener(
            object : PushControlService.ConnectionChangeListener {
                override fun onDisconnect(errorCode: String?, msg: String?) {}

                override fun onConnect() {
                    initThirdPush()
                }
            })
    }

    /* 接入第三方推送通道*/
    private fun initThirdPush() {
        HuaWeiRegister.register(this) //华为推送

        OppoRegister.registerAsync(this, "xxx", "xxx") //oppo推送

        VivoRegister.registerAsync(this)                     //vivo推送

        // TODO 替换成自己应用的appId和appKey
        MiPushRegister.register(this, "xxx", "xxx")
    }

    companion object {
        lateinit var application: PhoneApplication
        val instance: PhoneApplication by lazy {
            PhoneApplication()
        }

        /**
         * Share link templates whose %s slots are filled in order, for example url.format(contId,
         * dataObjId). appId is fixed from BuildConfig when the companion initializes, but each
         * template is a var and can be reassigned.
         */
        var url = "https://share.example/h5/share/index.html#/?contId=%s&dataObjId=%s&appId=${BuildConfig.APP_ID}"
        var activity_url = "https://share.example/h5/shareActivity/index.html#/?activityId=%s&appId=${BuildConfig.APP_ID}"
        var activity_share_url = "https://share.example/h5/shareActivity/index.html#/?activityId=%s&isShare=1&appId=${BuildConfig.APP_ID}"
        var vote_url = "https://share.example/h5/shareActivity/#/pages/vote/voteDetail?id=%s&activityId=%s&appId=${BuildConfig.APP_ID}"
        var yaoqingUrl = "https://share.example/h5/share/index.html#/pages/invitatoryPollCode/invitatoryPollCode?token=%s&userId=%s&osType=0"
        var topicUrl = "https://share.example/h5/share/index.html#/pages/list/list?subjectId=%s&id=%s&modelType=%s"
        @JvmName("getUrlFn") fun getUrl() = url
        @JvmName("getTopicUrlFn") fun getTopicUrl() = topicUrl
        /**
         * Unlike the templates above, this holds only a query string, with four %s slots for
         * liveId, appId, contId and dataObjId.
         */
        var liveUrl = "?liveId=%s&appId=%s&contId=%s&dataObjId=%s"
    }
}
