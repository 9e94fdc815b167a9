/*
 * Video-state listener that hides or restores the title overlay and the video content bar as
 * playback progress reports arrive. It reads the shared clickTitleState flag, and while that flag
 * is true these progress reports leave the overlays as they are.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ui.popup.page.VideoStateListener
import java.util.concurrent.atomic.AtomicReference

/** 视频进度变化时，根据是否点击标题控制标题/栏的显示隐藏 */
class OneNewsVideoListStyle2ActivityToggleOverlaysOnProgress(
    private val clickTitleState: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : VideoStateListener {
    override fun onProgressChanged(fromVis: Boolean) {
        // A null flag counts as not clicked, so overlays are toggled until the flag is explicitly
        // true.
        if (clickTitleState.get() != true) {
            if (fromVis) {
                // INVISIBLE rather than GONE keeps the views' space in the layout, so hiding them
                // does not shift surrounding views.
                binding.clVideoContent.visibility = View.INVISIBLE
                binding.titleState.visibility = View.INVISIBLE
            } else {
                binding.titleState.visibility = View.VISIBLE
                binding.clVideoContent.visibility = View.VISIBLE
            }
        }
    }
}
