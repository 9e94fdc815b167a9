/*
 * Video-state listener that hides the title and content overlays when a progress change comes from
 * the user and shows them again on other progress changes. It does nothing while clickTitleState
 * is true.
 */
package com.dalrotia.client.ui.module_video

import android.view.View
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.popup.page.VideoStateListener
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsActivityToggleOverlaysOnProgress internal constructor(private val clickTitleState: AtomicReference<Boolean?>, private val binding: OneNewsItemShootDetailsBinding): VideoStateListener{
    override fun onProgressChanged(fromUser: Boolean) {
        // A true clickTitleState leaves both overlays as they are. Both null and false let the
        // toggle run.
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
