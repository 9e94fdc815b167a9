/*
 * Shared player-setup callback that does nothing, for callers that need one but have no setup to
 * run.
 */
package com.dalrotia.client.ui.modules_news

import com.android.iplayer.widget.VideoPlayer

internal object CommonNewsDetailsActivityNoOpPlayerSetup : (VideoPlayer) -> Unit {
    override fun invoke(player: VideoPlayer) {
        // No-op callback
    }
}
