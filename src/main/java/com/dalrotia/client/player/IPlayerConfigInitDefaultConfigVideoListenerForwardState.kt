/*
 * Gives a VideoPlayer an ExoPlayer-based engine and relays each playback state change to a
 * required PlayerListener after the base handler runs.
 */
package com.dalrotia.client.player

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.ui.popup.page.PlayerListener

class IPlayerConfigInitDefaultConfigVideoListenerForwardState(
    private val player: VideoPlayer,
    private val mPlayerListener: PlayerListener
) :
    OnPlayerEventListener() {
    override fun createMediaPlayer(): AbstractMediaPlayer {
        return ExoPlayerFactory.create().createPlayer(player.getContext())
    }

    override fun onPlayerState(state: PlayerState?, message: String?) {
        super.onPlayerState(state, message)
        // Forwards unconditionally since the listener is non-null; a null message becomes an empty
        // string, and state is asserted non-null.
        mPlayerListener.onPlayerState(state!!, message ?: "")
    }
}
