/*
 * Shows a news item with a title, a cover image and a play button, and streams the item's audio
 * with MediaPlayer in a floating overlay player near the bottom-left of the screen. The
 * constructor registers the widget with the host activity's lifecycle and with EventBus, and wires
 * the play button. A tap may first go through an overlay-permission request; createFloatPlayView
 * then builds the overlay, a new player and the spin animation. The overlay buttons, the player
 * callbacks and the lifecycle hooks all share mPlayer, playView, rotateIcon, audioAnimation and
 * isPrepared. Like taps are posted as AudioLikeEvent, and the like icon is tinted when an
 * AudioLikeSuccessEvent arrives.
 */
package com.dalrotia.client.ui.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.AudioLikeEvent
import com.brineno.guanhuaiclient.entity.AudioLikeSuccessEvent
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutNewsAudioWidgetBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.AudioPlayObserver
import com.yanzhenjie.permission.AndPermission

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * keyword is used only to highlight the title; data supplies audioUrl, coverImgUrl, title and
 * contId.
 */
class NewsAudioWidget constructor(context: Context, val data: BaseWidgetData, keyword: String? = null) :
    BaseWidget<LayoutNewsAudioWidgetBinding>(context, data), LifecycleObserver {

    // 播放器，弹出播放控件时才创建
    private var mPlayer: MediaPlayer? = null

    // 音频播放控件父View
    private var playView: View? = null
    /**
     * The overlay's cover image, which spins with audioAnimation while audio plays; it is looked
     * up again each time a popup is built.
     */
    private var rotateIcon: CircleImageView? = null
    private var audioAnimation: Animation? = null
    /**
     * False from the moment a new player is created until its prepared callback fires. Calling
     * start() on a MediaPlayer that is still preparing is an invalid-state call, so the play/pause
     * button checks this flag first.
     */
    private var isPrepared = false

    init {
        (context as AppCompatActivity).lifecycle.addObserver(this)
        // Registering is needed for onMessage to receive AudioLikeSuccessEvent.
        EventBus.getDefault().register(this)

        // TextUtils.isEmpty treats null as empty, so the button's visibility depends on whether
        // there is a non-empty audioUrl.
        binding.tvPlay.visible(!TextUtils.isEmpty(data.audioUrl))

        binding.tvPlay.setOnClickListener {
            // Without the overlay permission, AndPermission requests it. The rationale step
            // continues the request at once, a grant builds the popup, and a denial is only
            // logged.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.SYSTEM_ALERT_WINDOW
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AndPermission.with(context as Activity)
                    .overlay()
                    .rationale { context, rationale, executor ->
                        executor.execute()
                    }
                    .onGranted {
                        createFloatPlayView(data.coverImgUrl, data.audioUrl)
                    }
                    .onDenied {
                        LogUtils.d("onDenied =$it[0]")
                    }
                    .start()

            } else {
                createFloatPlayView(data.coverImgUrl, data.audioUrl)
            }
        }

        // A null keyword is passed through as is; a null title becomes an empty string.
        binding.tvTitle.showHighLight(keyword, data.title ?: "")
        data.coverImgUrl?.let {
            GlideEngine.getInstance().loadRoundedPhoto(context, it, binding.ivFrontCover)
        }
    }

    /**
     * Each call adds another view to the WindowManager and replaces mPlayer and audioAnimation.
     * Playback starts in the prepared callback, not when this method returns.
     */
    private fun createFloatPlayView(audioCoverImgUrl: String?, audioUrl: String?) {

        // 释放声音服务
        AudioPlayObserver.release(context)

        playView = inflate(context, R.layout.layout_audio_play_popup, null)

        playView?.let {
            it.findViewById<ImageView>(R.id.iv_like).setOnClickListener {
                EventBus.getDefault().post(
                    AudioLikeEvent(data.contId.toString())
                )
            }
        }

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val wmParams = WindowManager.LayoutParams()
        // Overlay windows must use TYPE_APPLICATION_OVERLAY from Android O (API 26); older
        // versions use TYPE_PHONE.
        wmParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        wmParams.format = PixelFormat.RGBA_8888   // 设置图片格式，效果为背景透明
        // NOT_TOUCH_MODAL lets touches outside the overlay reach the app below it, and
        // NOT_FOCUSABLE keeps key focus out of the overlay.
        wmParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        wmParams.gravity = Gravity.START or Gravity.BOTTOM
        // With BOTTOM gravity, y is an offset up from the bottom edge, so the player sits 150dp
        // above it.
        wmParams.y = SizeUtils.dp2px(150F)
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        // 显示悬浮播放控件
        windowManager.addView(playView, wmParams)

        // 音频自动播放
        rotateIcon = playView?.findViewById(R.id.iv_avatar)
        // While playing, a tap pauses and stops the spin. Otherwise it resumes only once the
        // player is prepared, so a tap during preparation does nothing.
        playView?.findViewById<View>(R.id.iv_play_pause)?.setOnClickListener {
            if (mPlayer?.isPlaying == true) {
                mPlayer?.pause()
                rotateIcon?.clearAnimation()
                playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play)
            } else if (isPrepared) {
                // Resumes the player only once it has finished preparing.
                rotateIcon?.startAnimation(audioAnimation)
                playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play_pause)
                mPlayer?.start()
            }
        }

        playView?.findViewById<View>(R.id.iv_like)?.setOnClickListener {
            EventBus.getDefault().post(
                AudioLikeEvent(data.contId.toString())
            )
        }

        playView?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            AudioPlayObserver.release(context)
        }

        if (null != audioCoverImgUrl)
            // The !! throws if the inflated layout has no iv_avatar view.
            GlideEngine.getInstance().loadPhoto(context, audioCoverImgUrl, rotateIcon!!)

        // A fresh player for every popup; the earlier instance is released before it is replaced.
        mPlayer?.release()
        val player = MediaPlayer()
        mPlayer = player
        isPrepared = false
        // Every popup gets a new animation object, which the button handler and the callbacks use
        // through the field.
        createAnimation()
        player.setDataSource(audioUrl)
        // Without looping, the completion listener fires when the track ends.
        player.isLooping = false
        player.setOnPreparedListener {
            // 媒体已经加载完毕，可以播放
            player.start()
            rotateIcon?.startAnimation(audioAnimation)
            playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play_pause)
            // Set after start(), so from here the play/pause button can resume playback.
            isPrepared = true
            LogUtils.d("MediaPlayer==prepared")
        }
        // 播放完成回调
        player.setOnCompletionListener {
            rotateIcon?.clearAnimation()
            playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play)
        }
        // Returns at once; loading happens in the background until the prepared listener runs.
        player.prepareAsync()

        AudioPlayObserver.addView(playView, player)
    }

    /**
     * 创建控件旋转动画
     */
    private fun createAnimation() {
        audioAnimation =
            RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // Spins 0→360° about the view's center once every 5000 ms. A repeatCount of -1 is
        // INFINITE, so it turns at a steady linear speed until clearAnimation is called.
        audioAnimation?.duration = 5000
        audioAnimation?.fillAfter = false
        audioAnimation?.repeatCount = -1// 动画的重复次数
        audioAnimation?.interpolator = LinearInterpolator()
    }

    /**
     * Does nothing while no popup has been built, because playView is still null.
     */
    @Subscribe
    fun onMessage(event: AudioLikeSuccessEvent) {
        playView?.let {
            it.findViewById<ImageView>(R.id.iv_like)
                .imageTintList = ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
        }
    }

    /**
     * Mirrors a pause tap when the activity pauses. isPlaying and pause throw
     * IllegalStateException once the player is in an invalid state, such as after release, and the
     * catch only prints the trace.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePlay() {
        try {
            if (mPlayer?.isPlaying == true) {
                mPlayer?.pause()
                rotateIcon?.clearAnimation()
                playView?.findViewById<ImageView>(R.id.iv_play_pause)?.setImageResource(R.drawable.icon_play)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands off to AudioPlayObserver.release only while audio is still playing at ON_STOP.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopPlay() {
        try {
            if (mPlayer?.isPlaying == true) {
                AudioPlayObserver.release(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases through AudioPlayObserver only when this widget's overlay view is still attached to
     * a window.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun releasePlay() {
        try {
            // Only this widget's own window is released; one opened from another widget stays.
            if (playView?.isAttachedToWindow == true) {
                AudioPlayObserver.release(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * All content comes from the constructor data; this override leaves the widget unchanged.
     */
    override fun setData(data: WidgetData) {
    }
}
