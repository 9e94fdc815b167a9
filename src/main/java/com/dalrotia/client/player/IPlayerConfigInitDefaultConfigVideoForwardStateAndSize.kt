/*
 * Gives a VideoPlayer an ExoPlayer-based engine and relays playback state and video size to an
 * optional PlayerListener. Each override runs the base handler first, then forwards; a null
 * PlayerListener simply drops the event.
 */
package com.dalrotia.client.player

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.ui.popup.page.PlayerListener

class IPlayerConfigInitDefaultConfigVideoForwardStateAndSize(
    private val player: VideoPlayer,
    private val mPlayerListener: PlayerListener?
) :
    OnPlayerEventListener() {
    override fun createMediaPlayer(): AbstractMediaPlayer {
        return ExoPlayerFactory.create().createPlayer(player.getContext())
    }
    override fun onPlayerState(state: PlayerState?, message: String?) {
        super.onPlayerState(state, message)
        // A null message reaches the listener as an empty string, while state is asserted
        // non-null.
        mPlayerListener?.onPlayerState(state!!, message ?: "")
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        super.onVideoSizeChanged(width, height)
        mPlayerListener?.onVideoSizeChanged(width,height)
    }
}
