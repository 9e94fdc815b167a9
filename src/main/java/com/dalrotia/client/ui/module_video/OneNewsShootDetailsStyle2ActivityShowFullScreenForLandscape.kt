/*
 * Player listener that shows the full-screen button only for landscape video. It compares only the
 * reported width and height.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ui.popup.page.PlayerListener

class OneNewsShootDetailsStyle2ActivityShowFullScreenForLandscape internal constructor(
    private val binding: OneNewsItemShootDetailsStyle2Binding
) :
    PlayerListener {
    override fun onPlayerState(
        state: PlayerState,
        message: String
    ) {
    }

    /**
     * For example, 1920x1080 makes the button visible, while 1080x1920 or a square 720x720 hides
     * it.
     */
    override fun onVideoSizeChanged(
        videoWidth: Int,
        videoHeight: Int
    ) {
        if (videoWidth > videoHeight) {
            binding.fullScreen.visibility = View.VISIBLE
        } else {
            binding.fullScreen.visibility = View.GONE
        }
    }
}
