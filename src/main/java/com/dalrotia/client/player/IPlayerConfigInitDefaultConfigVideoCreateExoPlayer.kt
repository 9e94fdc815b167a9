/*
 * Supplies a VideoPlayer with its media engine: when asked, it builds an ExoPlayer-based player
 * from the VideoPlayer's own context and adds no other behavior.
 */
package com.dalrotia.client.player

import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.listener.OnPlayerEventListener
import com.android.iplayer.media.core.ExoPlayerFactory
import com.android.iplayer.widget.VideoPlayer

class IPlayerConfigInitDefaultConfigVideoCreateExoPlayer(
    private val player: VideoPlayer
) :
    OnPlayerEventListener() {
    override fun createMediaPlayer(): AbstractMediaPlayer {
        return ExoPlayerFactory.create().createPlayer(player.getContext())
    }
}
