/*
 * Runs a service that shows an overlay window with a scrolling title, play/pause and close
 * buttons, and an animated status icon. The first start command builds the view, attaches it to
 * the WindowManager at the left edge, and schedules a collapse to the floatRight panel after 3
 * seconds; each tap on the overlay expands it and restarts that timer. The buttons post CloseAudio
 * and PauseOrStartAudio to EventBus. Because this service registers itself, it also receives
 * PauseOrStartAudio (flipping isPlaying and the icons), CloseAudio (stopping itself) and
 * ShowFloatEvent/HiddenFloatEvent (re-adding or removing the view, tracked by
 * isFloatingWidgetAdded). onDestroy detaches the view, cancels the pending collapse and
 * unregisters.
 */
package com.dalrotia.client.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.HiddenFloatEvent
import com.brineno.guanhuaiclient.entity.PauseOrStartAudio
import com.brineno.guanhuaiclient.entity.ShowFloatEvent
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutAudioPlayBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FloatingWindowService : Service() {
    /**
     * Assigned only in initFloatingView, so the first onStartCommand must run before any event
     * handler or delayed task reads it.
     */
    lateinit var mViewBinding: LayoutAudioPlayBinding
    /**
     * Set by the delayed collapse; a tap on the root clears it and swaps floatRight back to
     * floatLeft.
     */
    private var isFloatingHidden = false
    /**
     * Tracks whether floatingView is attached to windowManager, so the show and hide events each
     * act only once per state change.
     */
    private var isFloatingWidgetAdded = false
    private var floatingView: View? = null
    private var name: String? = null
    private var params: WindowManager.LayoutParams? = null
    /**
     * Starts true, so the first collapse starts the GIF and the first PauseOrStartAudio switches
     * to paused.
     */
    private var isPlaying=true
    /**
     * Main-looper handler whose only posted task is the collapse; removeCallbacksAndMessages(null)
     * cancels it.
     */
    var handler = Handler(Looper.getMainLooper())
    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }
    /**
     * Kept after the first Glide load so later toggles just start or stop it instead of loading it
     * again.
     */
    var mGifDrawable: GifDrawable? = null
    private val windowManager by lazy {
        getSystemService(WINDOW_SERVICE) as WindowManager
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Read on every start, but the title picks it up only when the view is first built.
        name = intent?.getStringExtra("name")
        // Later start commands reuse the existing overlay, keeping its position.
        if (floatingView == null) {
            initFloatingView()
        }
        // START_STICKY lets the system recreate the service after killing it; on that restart the
        // intent can be null, making name null.
        return START_STICKY
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFloatingView() {
        mViewBinding =  LayoutAudioPlayBinding.inflate(LayoutInflater.from(this))
        // TYPE_APPLICATION_OVERLAY is used on API 26 and above and TYPE_PHONE before it.
        // FLAG_NOT_FOCUSABLE keeps key input going to the windows underneath.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        floatingView = mViewBinding.root
        // 加载悬浮窗视图
        mViewBinding.ivClose.setOnClickListener {
            EventBus.getDefault().post(CloseAudio())
        }
        mViewBinding.ivPlayPause.setOnClickListener {
            EventBus.getDefault().post(PauseOrStartAudio())
        }
        mViewBinding.tvTitle.text = name
        mViewBinding.tvTitle.isSelected = true
        mViewBinding.tvTitle.requestFocus()
        // Cancelling before rescheduling leaves exactly one collapse pending, so each tap gives
        // another full 3 seconds.
        mViewBinding.root.setOnClickListener {
            if (isFloatingHidden) {
                isFloatingHidden = false
                mViewBinding.floatLeft.visibility = View.VISIBLE
                mViewBinding.floatRight.visibility = View.GONE
            }
            handler.removeCallbacksAndMessages(null)
            refreshFloatView()
        }
        // 设置悬浮窗的初始位置
        params?.gravity = Gravity.TOP or Gravity.START
        params?.x = 0
        params?.y = 600
        isFloatingWidgetAdded = true
        windowManager.addView(floatingView, params)

        // 设置拖动事件
        floatingView?.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0
            private var initialY = 0
            // Captured on ACTION_DOWN so each move is measured from where the drag began rather
            // than from the previous move.
            private var initialTouchX = 0f
            private var initialTouchY = 0f

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = 0
                        initialY = params!!.y
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // 禁止左右移动
                        params!!.x = 0
                        // Example: window y 600, finger down at rawY 900 and now at 1000, giving y
                        // = 600 + 100 = 700.
                        params!!.y = initialY + (event.rawY - initialTouchY).toInt() // 上下移动
                        // 更新悬浮窗位置
                        windowManager.updateViewLayout(floatingView, params)
                    }
                }
                // Leaving the event unconsumed lets the view's own click handling still run, so a
                // tap reaches the root click listener.
                return false
            }
        })
        // Starts the first 3-second collapse countdown.
        refreshFloatView()
    }

    @Subscribe
    fun onMessage(event: PauseOrStartAudio) {
        // The play/pause button posts this same event, so tapping it reaches this handler too.
        refreshPlayAndPauseButton()
    }

    /**
     * Paused shows the play icon and stops the GIF, or sets the plain resource if no GifDrawable
     * was loaded yet. Playing shows the pause icon and starts the GIF, loading it through Glide on
     * first use.
     */
    private fun refreshPlayAndPauseButton() {
        if (isPlaying) {
            isPlaying = false
            mViewBinding.ivPlayPause.setImageResource(R.drawable.float_ic_audio_play)
            if (mGifDrawable != null) {
                mGifDrawable?.stop()
            } else {
                mViewBinding.ivGif.setImageResource(R.drawable.instert_audio_playstatus)
            }
        } else {
            isPlaying = true
            mViewBinding.ivPlayPause.setImageResource(R.drawable.float_ic_audio_pause)
            if (mGifDrawable == null) {
                Glide.with(this@FloatingWindowService)
                    .asGif()
                    .load(R.drawable.instert_audio_playstatus) // 加载 GIF 资源
                    .into(object : ImageViewTarget<GifDrawable>(mViewBinding.ivGif) {
                        override fun setResource(resource: GifDrawable?) {
                            mGifDrawable = resource
                            mViewBinding.ivGif.setImageDrawable(resource)
                            resource?.start()
                        }
                    })
            } else {
                mGifDrawable?.start()
            }
        }
    }

    //关闭悬浮窗
    @Subscribe
    fun onMessage(event: CloseAudio) {
        // Stopping the service leads to onDestroy, which removes the overlay.
        stopSelf()
    }

    //悬浮窗隐藏
    private fun refreshFloatView() {
        // After 3000 ms on the main thread, collapses the panel and brings the GIF in line with
        // isPlaying.
        handler.postDelayed({
            isFloatingHidden = true //（悬浮窗是否隐藏）
            mViewBinding.floatLeft.visibility = View.GONE
            mViewBinding.floatRight.visibility = View.VISIBLE
            if(isPlaying){
                if (mGifDrawable == null) {
                    Glide.with(this@FloatingWindowService)
                        .asGif()
                        .load(R.drawable.instert_audio_playstatus) // 加载 GIF 资源
                        .into(object : ImageViewTarget<GifDrawable>(mViewBinding.ivGif) {
                            override fun setResource(resource: GifDrawable?) {
                                mGifDrawable = resource
                                mViewBinding.ivGif.setImageDrawable(resource)
                                resource?.start()
                            }
                        })
                } else {
                    mGifDrawable?.start()
                }
            }else{
                if (mGifDrawable != null) {
                    mGifDrawable?.stop()
                } else {
                    mViewBinding.ivGif.setImageResource(R.drawable.instert_audio_playstatus)
                }
            }
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // removeView throws if the view is not attached, for example after HiddenFloatEvent;
            // the catch absorbs that.
            windowManager.removeView(floatingView)
        } catch (e: Exception) {
        }
        mGifDrawable = null
        // Cancels a pending collapse so it cannot touch the views after the service ends.
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    //显示悬浮窗
    @Subscribe
    fun onMessage(event: ShowFloatEvent) {
        // Adding an already-attached view throws, so the flag prevents a second add; params keep
        // the last dragged y.
        if (!isFloatingWidgetAdded) {
            windowManager.addView(floatingView, params)
            isFloatingWidgetAdded = true
        }
    }

    //隐藏悬浮窗
    @Subscribe
    fun onMessage(event: HiddenFloatEvent) {
        if (isFloatingWidgetAdded) {
            isFloatingWidgetAdded = false
            // The view and params are kept, so a later ShowFloatEvent re-adds the same view at its
            // last position.
            windowManager.removeView(floatingView)
        }
    }
}
