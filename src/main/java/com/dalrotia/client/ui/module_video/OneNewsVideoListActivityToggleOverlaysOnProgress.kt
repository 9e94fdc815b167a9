/*
 * Hides the video content and title overlays while the user drags the progress, and shows them
 * again for progress changes the user did not make. While clickTitleState holds true, neither
 * overlay is touched; null or false lets the toggle run.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.popup.page.VideoStateListener
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsVideoListActivityToggleOverlaysOnProgress(
    private val clickTitleState: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsBinding
) : VideoStateListener {
    override fun onProgressChanged(isUser: Boolean) {
        if (clickTitleState.get() != true) {
            if (isUser) {
                binding.clVideoContent.visibility = View.INVISIBLE
                binding.titleState.visibility = View.INVISIBLE
            } else {
                binding.titleState.visibility = View.VISIBLE
                binding.clVideoContent.visibility = View.VISIBLE
            }
        }

    }
}
