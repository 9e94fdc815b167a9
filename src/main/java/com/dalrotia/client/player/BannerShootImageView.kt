/*
 * Control widget layered over a banner video. onCreate loads the cover image, and onPlayerState
 * hides or shows the cover and the play icon as playback changes.
 */
package com.dalrotia.client.player

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine

/** Cover widget for banner videos: the cover shows until playback starts; block runs on every start. */
class BannerShootImageView(context: Context?, val coverPath: String, val block: ((VideoPlayer) -> Unit)? = null) :
    BaseControlWidget(context) {

    override fun getLayoutId(): Int = R.layout.banner_controller_shoot

    override fun initViews() {}

    override fun onCreate() {
        super.onCreate()
        // An empty coverPath falls back to the bundled default image.
        if (coverPath.isNotEmpty()) {
            GlideEngine.getInstance().loadPhoto(context, coverPath, findViewById(R.id.iv_cover))
        } else {
            GlideEngine.getInstance().loadPhotoByRes(context, R.drawable.img_default_long, findViewById(R.id.iv_cover))
        }
    }

    override fun onPlayerState(state: PlayerState, message: String) {
        super.onPlayerState(state, message)
        when (state) {
            PlayerState.STATE_START -> {
                // Start hides both the cover and the play icon, then hands the VideoPlayer to
                // block, if one is set.
                findViewById<AppCompatImageView>(R.id.iv_cover).visibility = GONE
                findViewById<ImageView>(R.id.image_player).visibility = GONE
                block?.invoke(mControlWrapper.videoPlayer as VideoPlayer)
            }
            // A reset brings the cover back for the next start.
            PlayerState.STATE_RESET -> findViewById<AppCompatImageView>(R.id.iv_cover).visibility = VISIBLE
            // Pause shows the play icon and resuming hides it again, while the cover stays hidden.
            PlayerState.STATE_PAUSE, PlayerState.STATE_ON_PAUSE -> findViewById<ImageView>(R.id.image_player).visibility = VISIBLE
            PlayerState.STATE_PLAY, PlayerState.STATE_ON_PLAY -> findViewById<ImageView>(R.id.image_player).visibility = GONE
            else -> {}
        }
    }
}
