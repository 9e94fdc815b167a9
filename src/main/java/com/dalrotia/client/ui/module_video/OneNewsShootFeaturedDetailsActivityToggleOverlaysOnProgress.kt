/*
 * Hides or shows the video's overlays (clVideoContent and titleState) as playback progress
 * changes, unless the shared title-click flag holds true. A change made by the user hides both,
 * and any other change shows them again.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.popup.page.VideoStateListener
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootFeaturedDetailsActivityToggleOverlaysOnProgress(private val clickTitleState: AtomicReference<Boolean?>, private val binding: OneNewsItemShootDetailsBinding) : VideoStateListener {
    override fun onProgressChanged(fromUser: Boolean) {
        // A null flag counts as unset, so the overlays still toggle; only true leaves them as they
        // are.
        if (clickTitleState.get() != true) {
            if (fromUser) {
                binding.clVideoContent.visibility = View.INVISIBLE
                binding.titleState.visibility = View.INVISIBLE
            } else {
                binding.titleState.visibility = View.VISIBLE
                binding.clVideoContent.visibility = View.VISIBLE
            }
        }
    }
}
