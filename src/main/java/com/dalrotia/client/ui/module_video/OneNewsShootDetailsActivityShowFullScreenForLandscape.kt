/*
 * Player listener that shows the full-screen button only when the reported video width exceeds its
 * height. It ignores player state changes.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.popup.page.PlayerListener

class OneNewsShootDetailsActivityShowFullScreenForLandscape internal constructor(
    private val binding: OneNewsItemShootDetailsBinding,
) : PlayerListener {
    override fun onPlayerState(state: PlayerState, message: String) {
    }

    // Full-screen button only for landscape videos
    override fun onVideoSizeChanged(player_width: Int, player_height: Int) {
        // For example, 1920 by 1080 shows the button, while 1080 by 1920 or a square 1080 by 1080
        // hides it.
        if (player_width > player_height) {
            binding.fullScreen.visibility = View.VISIBLE
        } else {
            binding.fullScreen.visibility = View.GONE
        }
    }

}
