/*
 * Player listener that loops a video: when playback completes it restarts the same player, and it
 * ignores size changes.
 */
package com.dalrotia.client.ui.modules_news

import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.ui.popup.page.PlayerListener

class CommonNewsDetailsActivityLoopBottomAd internal constructor(
    private val player: VideoPlayer
) : PlayerListener {
    override fun onPlayerState(state: PlayerState, message: String) {
        // Only completion restarts playback; every other state and its message is ignored.
        if (state === PlayerState.STATE_COMPLETION) {
            player.rePlay()
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }
}
