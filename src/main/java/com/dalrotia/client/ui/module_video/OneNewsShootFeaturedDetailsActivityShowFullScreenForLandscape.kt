/*
 * Shows the full-screen button only for landscape video. When the player reports a new video size,
 * the button is made visible if width exceeds height and gone otherwise. Player state changes are
 * ignored.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.popup.page.PlayerListener

class OneNewsShootFeaturedDetailsActivityShowFullScreenForLandscape(private val binding: OneNewsItemShootDetailsBinding) : PlayerListener {
    override fun onPlayerState(state: PlayerState, message: String) {}
    override fun onVideoSizeChanged(width: Int, height: Int) {
        // Equal sides, such as 720 by 720, are not wider than tall, so the button is hidden.
        if (width > height) {
            binding.fullScreen.visibility = View.VISIBLE
        } else {
            binding.fullScreen.visibility = View.GONE
        }
    }
}
