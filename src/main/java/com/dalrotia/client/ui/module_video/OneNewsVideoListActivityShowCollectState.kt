/*
 * Callback that stores a collected flag and shows the red collection icon when it is true, the
 * white one otherwise. Both the flag write and the icon change run through runOnUiThread, so it
 * can be called from any thread.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsVideoListActivityShowCollectState(
    private val activity: OneNewsVideoListActivity,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsBinding,
) : (Boolean) -> Unit {
    override fun invoke(isCollected: Boolean) {
        activity.runOnUiThread {
            isCollect.set(isCollected)
            if (isCollect.get() != true) {
                binding.ivCollection.setImageResource(R.drawable.ic_fav_input_white)
            } else {
                binding.ivCollection.setImageResource(R.drawable.ic_fav_input_red)
            }
        }
    }
}
