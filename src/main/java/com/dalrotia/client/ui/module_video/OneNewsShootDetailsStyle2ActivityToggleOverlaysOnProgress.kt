/*
 * Hides the video content and title overlays while the user moves the progress, and shows them
 * again for progress changes not made by the user. All of this is skipped when the shared
 * title-click flag is true.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ui.popup.page.VideoStateListener
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsStyle2ActivityToggleOverlaysOnProgress internal constructor(
    private val clickTitleState: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : VideoStateListener {
    override fun onProgressChanged(fromUser: Boolean) {
        // When the flag is true, the overlays stay as they are. A null flag counts as false.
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
