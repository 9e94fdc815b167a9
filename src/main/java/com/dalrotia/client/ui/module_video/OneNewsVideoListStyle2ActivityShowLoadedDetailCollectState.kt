/*
 * Sets the shared collect flag to the new state and redraws the collection icon from it. The work
 * is posted to the activity's UI thread, so a background caller can invoke this callback directly.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsVideoListStyle2ActivityShowLoadedDetailCollectState(
    private val activity: OneNewsVideoListStyle2Activity,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {

    override fun invoke(newCollectState: Boolean) {
        activity.runOnUiThread {
            isCollect.set(newCollectState)
            // Any value other than true, including null, shows the white icon; true shows the red
            // one.
            if (isCollect.get() != true) {
                binding.ivCollection.setImageResource(R.drawable.ic_fav_input_white)
            } else {
                binding.ivCollection.setImageResource(R.drawable.ic_fav_input_red)
            }
        }
    }
}
