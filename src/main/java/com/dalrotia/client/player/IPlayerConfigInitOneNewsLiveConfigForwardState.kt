/*
 * Live playback listener that gives the VideoPlayer an ExoPlayer-based engine and, once the base
 * handler has run, passes each playback state to an optional PlayerListener.
 */
package com.dalrotia.client.player

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.ui.popup.page.PlayerListener

/**
 * 直播
 */
class IPlayerConfigInitOneNewsLiveConfigForwardState(
    private val player: VideoPlayer,
    private val mPlayerListener: PlayerListener?
) :
    OnPlayerEventListener() {
    override fun createMediaPlayer(): AbstractMediaPlayer {
        return ExoPlayerFactory.create().createPlayer(player.getContext())
    }

    override fun onPlayerState(state: PlayerState?, message: String?) {
        super.onPlayerState(state, message)
        // Skipped when no listener is set; otherwise a null message becomes an empty string and
        // state is asserted non-null.
        mPlayerListener?.onPlayerState(state!!, message ?: "")
    }
}
