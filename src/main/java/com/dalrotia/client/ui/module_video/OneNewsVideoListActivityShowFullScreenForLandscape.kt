/*
 * Listens for player events and shows the full-screen button only when the video is wider than it
 * is tall. Square and portrait videos hide it.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.popup.page.PlayerListener

internal class OneNewsVideoListActivityShowFullScreenForLandscape(
    private val binding: OneNewsItemShootDetailsBinding
) : PlayerListener {
    override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > videoHeight) {
            binding.fullScreen.visibility = View.VISIBLE
        } else {
            binding.fullScreen.visibility = View.GONE
        }
    }

    /**
     * Player state changes are ignored here; only size changes affect the button.
     */
    override fun onPlayerState(state: PlayerState, msg: String) {

    }
}
