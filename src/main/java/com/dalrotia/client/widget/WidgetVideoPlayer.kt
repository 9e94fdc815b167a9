/*
 * A video view that toggles pause and play on a tap and resizes its own layout width to match the
 * video's aspect ratio once the media is prepared. The constructor registers the view as its own
 * prepared listener, so onPrepared runs after a URI from setVideoURI, usually via Builder.setPath,
 * has been loaded, and it reads the view's current height at that moment. mPause and mCancel carry
 * state between the touch events of one gesture. mRecordTime sets how often countdown passes a
 * tick to its callback.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.VideoView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class WidgetVideoPlayer : VideoView, MediaPlayer.OnPreparedListener, DefaultLifecycleObserver {

    private var mCancel: Boolean = false
    private var mPause: Boolean = false
    private var mProgress: Int = 0
    private var mTotalTime: Int = 0
    /**
     * Interval for countdown, counted in one-second steps: with the default 10, every tenth step
     * is emitted.
     */
    private var mRecordTime: Long = 10
    private var mRecordProgress: (Int)-> Unit = {}
    private var mFinish: (WidgetVideoPlayer)-> Unit = {}
    private val lock = Object()

    private var mContext: Context
    private var mAttrs: AttributeSet?
    private var mDefStyleAttr: Int
    private var mDefStyleRes: Int

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
        mAttrs = attrs
        mDefStyleAttr = defStyleAttr
        mDefStyleRes = defStyleRes

        setOnPreparedListener(this)
        init()
    }

    private fun init() {

    }

    /**
     * DOWN flips mPause and arms mCancel, and the first MOVE flips it back, so UP acts only on a
     * tap. A tap while playing gives DOWN true then UP pause(); a drag gives DOWN true, MOVE
     * false, UP start(). Returning true keeps MOVE and UP coming to this view.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mPause = mPause.not()
                mCancel = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (mCancel) {
                    mPause = mPause.not()
                    mCancel = false
                }
            }
            MotionEvent.ACTION_UP -> {
                if (mPause) pause() else start()
            }
        }
        return true
    }

    fun setRecordTime(time: Int) {
        setRecordTime(time.toLong())
    }

    fun setRecordTime(time: Long) {
        mRecordTime = time
    }

    fun setRecordProgress(recordProgress: (Int)-> Unit) {
        mRecordProgress = recordProgress
    }

    fun rePlay() {
        start()
    }

    private fun finish(finish: (WidgetVideoPlayer)-> Unit) {
        mFinish = finish
    }

    override fun getCurrentPosition(): Int {
        return super.getCurrentPosition()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * @param  total 从 total 到 0 数一遍
     */
    private fun countdown(total:Int,
                          scope: CoroutineScope,
                          onTick: (Int) -> Unit,
                          onStart: () -> Unit = {},
                          onFinish: () -> Unit = {}) : Job {
        // The compare happens before the increment. With total 30 and mRecordTime 10, the loop
        // runs 31 one-second steps and emits 21, 11 and 1.
        var mRecordIndex = 1L
        // The lock covers only building and launching the flow, not the later emissions.
        synchronized(lock) {
            return flow {
                for (index in total downTo 0) {
                    // emit only every mRecordTime seconds
                    if (mRecordIndex++ == mRecordTime) {
                        mRecordIndex = 1
                        emit(index)
                    }
                    delay(1000)
                }
            }
                .flowOn(Dispatchers.IO)
                .onStart {
                    onStart()
                }
                .onCompletion {
                    onFinish()
                }
                .onEach {
                    onTick(it)
                }
                .launchIn(scope)
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        calculateView(mp.videoWidth, mp.videoHeight)
        // The VideoView duration in milliseconds is cut to whole seconds, so 65400 gives 65.
        mTotalTime = (duration / 1000)
    }

    /**
     * Sets the given view's width from its height and the video's ratio, but only when the video
     * height is at least the view height.
     */
    private fun calculateView(videoView: VideoView, videoWidth: Int, videoHeight: Int) {
        val width: Int = videoView.width
        val height: Int = videoView.height
        if (videoWidth < width && videoHeight >= height) {
            val heightParam = height
            reSetVideoViewWidth(videoView, (heightParam / (videoHeight.toFloat() / videoWidth)).toInt())
        } else if (videoWidth > width && videoHeight >= height) {
            val heightParam = height
            reSetVideoViewWidth(videoView, (heightParam / (videoHeight.toFloat() / videoWidth)).toInt())
        }
    }

    private fun calculateView(videoWidth: Int, videoHeight: Int) {
        val width: Int = width
        val height: Int = height
        // Returning early here keeps zero sizes out of the ratio and skips resizing before the
        // view has been laid out.
        if (videoWidth <= 0 || videoHeight <= 0 || height <= 0) return
        when {
            videoWidth >= width && videoHeight < height -> {
                if (videoWidth > width && videoHeight >= height) {
                    val heightParam = height
                    reSetVideoViewWidth((heightParam / (videoHeight.toFloat() / videoWidth)).toInt())
                }
            }
            else -> {
                val heightParam = height
                // New width = view height × videoWidth / videoHeight: a 1920×1080 video in a
                // 600-high view gives a width of 1066.
                reSetVideoViewWidth((heightParam / (videoHeight.toFloat() / videoWidth)).toInt())
            }
        }
    }

    private fun reSetVideoViewWidth(videoView: VideoView, videoWidth: Int) {
        val params = videoView.layoutParams
        params.width = videoWidth
        videoView.layoutParams = params
    }

    /**
     * The layout params must already exist, as they do once the view has a parent. Assigning them
     * back makes the view request a new layout.
     */
    private fun reSetVideoViewWidth(videoWidth: Int) {
        val params = layoutParams
        params.width = videoWidth
        layoutParams = params
    }


    /**
     * ========  builder  ========
     */
    class Builder(private val player: WidgetVideoPlayer) {
        fun setPath(path: String) : Builder {
            player.setVideoURI(Uri.parse(path))
            return this
        }
        fun setRecordTime(time: Int): Builder {
            player.setRecordTime(time)
            return this
        }
        fun setRecordProgress(recordProgress: (Int)-> Unit) : Builder {
            player.setRecordProgress(recordProgress)
            return this
        }
        fun finish(finish: (WidgetVideoPlayer)-> Unit) : Builder {
            player.finish(finish)
            return this
        }
        fun build() : WidgetVideoPlayer = player
    }

}
