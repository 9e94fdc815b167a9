/*
 * Short-video preview control drawn over a VideoPlayer, made up of a cover image, a play icon and
 * a progress bar. onCreate loads the cover and sets whether the bar shows. State events then hide
 * or restore the cover and icon, and progress events move the bar. Starting playback also hands
 * the player to the optional callback.
 */
package com.dalrotia.client.player

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine

/**
 * 短视频预览控制器
 */
class ShootImageView :
    BaseControlWidget {

    val coverPath: String
    private val showProgressBar: Boolean
    /**
     * Runs each time STATE_START arrives and receives the hosting player.
     */
    val block: ((VideoPlayer) -> Unit)?

    constructor(context: Context?, coverPath: String, showProgressBar: Boolean = true, block: ((VideoPlayer) -> Unit)? = null):super(context){
        this.coverPath = coverPath
        this.showProgressBar = showProgressBar
        this.block = block
    }

    override fun getLayoutId(): Int {
        return R.layout.controller_shoot
    }

    fun showCover(){
        // An empty path loads the bundled default image instead.
        if (coverPath.isNotEmpty()){
            GlideEngine.getInstance().loadPhoto(context,coverPath, findViewById(R.id.iv_cover))
        }else{
            GlideEngine.getInstance().loadPhotoByRes(context,R.drawable.img_default_long, findViewById(R.id.iv_cover))
        }
    }

    override fun initViews() {

    }

    override fun onCreate() {
        super.onCreate()
        showCover()
        val bar = findViewById<ProgressBar>(R.id.progress)
        // Set to GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        bar?.visibility = if (showProgressBar) View.VISIBLE else View.GONE
    }

    override fun onPlayerState(state: PlayerState, message: String) {
        super.onPlayerState(state, message)
        when(state){
            // Once playback has begun, the cover and the play icon are dropped and the player goes
            // to the optional callback.
            PlayerState.STATE_START ->{
                findViewById<AppCompatImageView>(R.id.iv_cover).visibility = GONE
                findViewById<ImageView>(R.id.image_player).visibility = GONE
                block?.run {
                    invoke(mControlWrapper.videoPlayer as VideoPlayer)
                }

            }

            // A reset brings the cover back but leaves the play icon as it was.
            PlayerState.STATE_RESET ->{
                findViewById<AppCompatImageView>(R.id.iv_cover).visibility = VISIBLE
            }

            PlayerState.STATE_PAUSE, PlayerState.STATE_ON_PAUSE ->{
                findViewById<ImageView>(R.id.image_player).visibility = VISIBLE
            }

            PlayerState.STATE_PLAY, PlayerState.STATE_ON_PLAY ->{
                findViewById<ImageView>(R.id.image_player).visibility = GONE
            }
            else -> {}
        }
    }

    override fun onProgress(currentDurtion: Long, totalDurtion: Long) {
        super.onProgress(currentDurtion, totalDurtion)
        val bar = findViewById<ProgressBar>(R.id.progress)
        // Max is set before progress because ProgressBar clamps progress to its current max, and
        // both Long values are narrowed to Int.
        bar.max = totalDurtion.toInt()
        bar.progress = currentDurtion.toInt()
    }
}
