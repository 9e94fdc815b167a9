/*
 * Drives the controls of a popup audio player: bindView takes the inflated popup, wires the
 * play/pause and close buttons, and builds the endless rotation that spins the round avatar.
 * Playback itself stays outside this class, because callers plug in the pause, resume, isPlaying
 * and onClose lambdas. bindView must run first, since every other method reaches the views through
 * fields it fills and does nothing while they are null.
 */
package com.dalrotia.client.util

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutAudioPlayPopupBinding
import com.dalrotia.client.other.GlideEngine
import de.hdodenhof.circleimageview.CircleImageView

class AudioPlayUtil : SynthesizerListener {

    private var playView: View? = null
    private var rotateIcon: CircleImageView? = null
    private var audioAnimation: Animation? = null
    var pause: (() -> Unit)? = null
    var resume: (() -> Unit)? = null
    /**
     * This is queried on every play/pause tap, and with this default each tap takes the resume
     * branch until setPlaying supplies a real check.
     */
    var isPlaying: () -> Boolean = { false }
    var context: Context? = null
    var binding: LayoutAudioPlayPopupBinding? = null
    var onClose: (() -> Unit)? = null
    @JvmName("setPlayingFn") fun setPlaying(f: () -> Boolean) { isPlaying = f }
    @JvmName("setPauseFn") fun setPause(f: () -> Unit) { pause = f }
    @JvmName("setResumeFn") fun setResume(f: () -> Unit) { resume = f }
    @JvmName("setOnCloseFn") fun setOnClose(f: () -> Unit) { onClose = f }

    fun bindView(bind: LayoutAudioPlayPopupBinding) {

        context = bind.root.context
        binding = bind
        playView = bind.root
        createAnimation()
        playView?.run {
            findViewById<ImageView>(R.id.iv_like)?.run {
                setOnClickListener {

                }
            }
        }
        rotateIcon = playView?.findViewById(R.id.iv_avatar)
        playView?.run {
            findViewById<View>(R.id.iv_play_pause)?.apply {
                setOnClickListener {
                    // The branch comes from the caller's isPlaying rather than a local flag, so
                    // the icon follows whatever the player reports.
                    if (isPlaying.invoke()) {
                        pause?.invoke()
                        rotateIcon?.apply {
                            clearAnimation()
                        }
                        playView?.run {
                            findViewById<ImageView>(R.id.iv_play_pause)?.run {
                                setImageResource(R.drawable.icon_play)
                            }
                        }

                    } else {


                        // startAnimation begins again at 0 degrees, so a resumed avatar does not
                        // carry on from the angle it had when paused.
                        rotateIcon?.startAnimation(audioAnimation)
                        playView?.run {
                            findViewById<ImageView>(R.id.iv_play_pause)?.run {
                                setImageResource(R.drawable.icon_play_pause)
                            }
                        }
                        resume?.invoke()
                    }
                }
            }
        }
        playView?.run {
            findViewById<View>(R.id.iv_close)?.apply {
                setOnClickListener {
                    onClose?.invoke()
                }
            }
        }
    }

    /**
     * Changes only the UI, like the resume branch, without calling resume, for when playback is
     * started elsewhere.
     */
    fun start() {
        rotateIcon?.startAnimation(audioAnimation)
        playView?.run {
            findViewById<ImageView>(R.id.iv_play_pause)?.run {
                setImageResource(R.drawable.icon_play_pause)
            }
        }
    }

    /**
     * The UI counterpart of the pause branch; it does not call pause.
     */
    fun stop() {
        rotateIcon?.clearAnimation()
        playView?.run {
            findViewById<ImageView>(R.id.iv_play_pause)?.run {
                setImageResource(R.drawable.icon_play)
            }
        }
    }

    /**
     * A null URL is passed on as an empty string, and nothing happens until bindView has set the
     * context and the avatar.
     */
    fun setImageData(coverImgUrl: String?) {

        context?.let { ctx ->
            rotateIcon?.let { img ->
                GlideEngine.getInstance().loadPhoto(ctx, coverImgUrl ?: "", img)
            }
        }
    }


    override fun onSpeakBegin() {
    }

    override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
    }

    override fun onSpeakPaused() {
    }

    override fun onSpeakResumed() {
    }

    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
    }

    override fun onCompleted(error: SpeechError?) {
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
    }

    private fun createAnimation() {
        // The pivots are half the view's own width and height, so the avatar spins about its
        // centre.
        audioAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f

        )
        audioAnimation?.run {
            // Linear timing at one turn per 5,000 ms gives a steady 72 degrees per second,
            // repeated until clearAnimation.
            duration = 5_000

            fillAfter = false

            repeatCount = Animation.INFINITE

            setInterpolator(LinearInterpolator())
        }


    }
}
