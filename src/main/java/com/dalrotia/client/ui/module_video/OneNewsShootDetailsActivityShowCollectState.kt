/*
 * Callback that records the favorite state in the shared isCollect reference and sets the
 * collection icon to match, posting both steps to the UI thread.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootDetailsActivityShowCollectState(
    private val activity: OneNewsShootDetailsActivity,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsBinding,
) : (Boolean) -> Unit {

    override fun invoke(favorite: Boolean) {
        activity.runOnUiThread {
            isCollect.set(favorite)
            // The value was just set from favorite, so it is never null here: false picks the
            // white icon and true picks the red one.
            if (isCollect.get() != true) {
                binding.ivCollection
                    .setImageResource(R.drawable.ic_fav_input_white)
            } else {
                binding.ivCollection
                    .setImageResource(R.drawable.ic_fav_input_red)
            }
        }
    }
}
