/*
 * Applies a collected or not-collected state on the UI thread. It stores the state in the shared
 * collect flag, then shows the red icon for true and the white icon otherwise.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsStyle2ActivityShowCollectState internal constructor(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {
    override fun invoke(isCollected: Boolean) {
        activity.runOnUiThread { //UI线程
            isCollect.set(isCollected)
            // This reads back the value just stored, so it is never null here.
            if (isCollect.get() != true) {
                binding.ivCollection.setImageResource(R.drawable.ic_fav_input_white)
            } else {
                binding.ivCollection.setImageResource(R.drawable.ic_fav_input_red)
            }
        }
    }
}
