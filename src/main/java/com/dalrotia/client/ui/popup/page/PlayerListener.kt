/*
 * Receives player state changes with a message, and new video dimensions.
 */
package com.dalrotia.client.ui.popup.page

import com.android.iplayer.model.PlayerState

interface PlayerListener {
     fun onPlayerState(state: PlayerState, message: String)
     fun onVideoSizeChanged(width: Int, height: Int)
}
