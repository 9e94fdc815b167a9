/*
 * Short-video listener that gives the VideoPlayer an ExoPlayer-based engine and passes each video
 * size change to an optional PlayerListener after the base handler runs.
 */
package com.dalrotia.client.player

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.ui.popup.page.PlayerListener

/**
 * 短视频
 */
class IPlayerConfigInitOneNewsShootConfigForwardVideoSize(
    private val player: VideoPlayer,
    private val mPlayerListener: PlayerListener?
) :
    OnPlayerEventListener() {
    override fun createMediaPlayer(): AbstractMediaPlayer {
        return ExoPlayerFactory.create().createPlayer(player.getContext())
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        super.onVideoSizeChanged(width, height)
        // Width and height are passed unchanged; with no listener set the change goes no further
        // than the base handler.
        mPlayerListener?.onVideoSizeChanged(width,height)
    }
}
