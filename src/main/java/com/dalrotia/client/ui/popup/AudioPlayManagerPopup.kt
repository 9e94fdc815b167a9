/*
 * Plays one remote audio track in a bottom popup and spins the cover image while sound plays.
 * onCreate builds a MediaPlayer, attaches its listeners and starts preparing in the background.
 * When preparation ends, the prepared callback starts playback at once if the host is resumed;
 * otherwise it sets a flag that the ON_RESUME handler uses. Host pause and destroy events pause or
 * release the player. The close button releases the player itself and unregisters from the
 * lifecycle, so those handlers stop running. The rotation starts with playback and is cleared on
 * pause, completion and destroy.
 */
package com.dalrotia.client.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ClickLikeEvent
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine
import org.greenrobot.eventbus.EventBus

/**
 * 播放弹窗
 */
@SuppressLint("ViewConstructor")
class AudioPlayManagerPopup constructor(
    context: Context,private val audioId :String, private val audioUrl :String, private val audioCoverImgUrl :String?, val lifeCycle: Lifecycle) : BottomPopupView(context) , View.OnClickListener ,LifecycleObserver{

    /**
     * Created in onCreate; the lifecycle handlers and click handling all use it, so they rely on
     * onCreate having run first.
     */
    private lateinit var mPlayer :MediaPlayer

    private var audioAnimation : Animation? = null
    /**
     * Set only by the prepared callback and never reset, so after a track completes the play
     * button can start it again from the beginning.
     */
    private var isPrepared:Boolean = false
    /**
     * Set when preparation finishes while the host is not resumed, so a player that becomes ready
     * in the background stays silent until the host resumes.
     */
    private var startWhenResumed:Boolean = false


    override fun onCreate() {
        super.onCreate()
        // Registering here makes resumePlay, pausePlay and stopPlay follow the host's resume,
        // pause and destroy events.
        lifeCycle.addObserver(this)
        findViewById<View>(R.id.iv_play_pause).setOnClickListener(this)
        findViewById<View>(R.id.iv_like).setOnClickListener(this)
        findViewById<View>(R.id.iv_close).setOnClickListener(this)
        audioCoverImgUrl?.run {
            val ivAvatar = findViewById<ImageView>(R.id.iv_avatar)
            GlideEngine.getInstance().loadPhoto(context, this, ivAvatar)
        }
        mPlayer = MediaPlayer()
        createAnimation()
        mPlayer.setDataSource(audioUrl)
        mPlayer.isLooping = false
        // The listeners are attached before prepareAsync is called, so the prepared callback
        // cannot be missed.
        mPlayer.setOnPreparedListener {
            // Playback starts only if the host is in RESUMED; otherwise it waits for the next
            // ON_RESUME.
            if(lifeCycle.currentState.isAtLeast(Lifecycle.State.RESUMED)){
                findViewById<View>(R.id.iv_avatar).startAnimation(audioAnimation)
                mPlayer.start()
            }else{
                startWhenResumed = true
            }
            isPrepared = true
            LogUtils.d("MediaPlayer==prepared")
        }

        // Looping is off, so the end of the track fires this and stops the rotation while
        // isPrepared stays true.
        mPlayer.setOnCompletionListener {
            findViewById<View>(R.id.iv_avatar).clearAnimation()
        }

        // Until the prepared callback fires, the play button does nothing.
        mPlayer.prepareAsync()



    }



    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePlay(){
        // This only acts on a start put off by the prepared callback; a track the user paused
        // stays paused when the host resumes.
        if(startWhenResumed){
            startWhenResumed = false
            findViewById<View>(R.id.iv_avatar).startAnimation(audioAnimation)
            mPlayer.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePlay(){
        // Only pauses when actually playing; a player still preparing keeps going and starts
        // once the host is resumed.
        if(mPlayer.isPlaying){
            mPlayer.pause()
            findViewById<View>(R.id.iv_avatar).clearAnimation()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopPlay(){
        // Stop happens only if playing at destroy time; the player is released in every state.
        if(mPlayer.isPlaying){
            mPlayer.stop()
        }
        mPlayer.release()
        findViewById<View>(R.id.iv_avatar).clearAnimation()
    }

    private fun createAnimation(){
        //默认0度角度。我们需要的是0-360度所以此处from = 0, to = 360
        audioAnimation = RotateAnimation(
            0F, 360F,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // One full turn every 3000 ms, repeated forever, gives a steady 120 degrees per second.
        audioAnimation?.duration = 3000
        //动画结束让View停留在结束位置(该View为动画View时适用)
        audioAnimation?.fillAfter = true
        //无限次重复
        audioAnimation?.repeatCount=Animation.INFINITE
        //默认匀速 线性 （即匀速）
        audioAnimation?.interpolator = LinearInterpolator()
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_play_pause ->{
                // A playing track pauses and its rotation is cleared; otherwise playback starts
                // only once the player is prepared, so taps before that are ignored.
                if(mPlayer.isPlaying){
                    mPlayer.pause()
                    findViewById<View>(R.id.iv_avatar).clearAnimation()
                }else if(isPrepared){
                    findViewById<View>(R.id.iv_avatar).startAnimation(audioAnimation)
                    mPlayer.start()
                }


            }
            R.id.iv_like ->{
                // Posts the audio id on the default EventBus; the popup itself does nothing else
                // with a like.
                EventBus.getDefault().post(ClickLikeEvent(audioId))
            }
            R.id.iv_close ->{
                // Closing tears the player down directly instead of waiting for the host's destroy
                // event.
                mPlayer.stop()
                mPlayer.release()
                // 播放器已释放，不再响应宿主生命周期
                lifeCycle.removeObserver(this)
                dismiss()
            }
        }
    }







    override fun getImplLayoutId(): Int {
        return R.layout.layout_audio_play_popup
    }



}
