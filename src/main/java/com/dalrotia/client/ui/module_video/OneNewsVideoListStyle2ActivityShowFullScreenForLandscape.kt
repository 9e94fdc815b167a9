/*
 * Player listener that shows the full-screen button only for landscape videos. It reacts only to
 * video size changes and ignores player state changes.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ui.popup.page.PlayerListener

/** 视频尺寸变化时，根据横向/竖向显示或隐藏全屏按钮 */
class OneNewsVideoListStyle2ActivityShowFullScreenForLandscape(
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : PlayerListener {
    /**
     * State changes are intentionally ignored, so the button's visibility depends only on the
     * latest size report.
     */
    override fun onPlayerState(state: PlayerState, message: String) {}
    override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {
        // Only a strictly wider frame counts as landscape. For example, 1920×1080 shows the
        // button, while 1080×1080 and 1080×1920 hide it.
        if (videoWidth > videoHeight) {
            binding.fullScreen.visibility = View.VISIBLE
        } else {
            binding.fullScreen.visibility = View.GONE
        }
    }
}
