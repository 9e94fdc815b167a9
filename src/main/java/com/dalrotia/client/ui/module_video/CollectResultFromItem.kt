/*
 * Handles the server's JSON reply to a collect toggle sent by the collect-count login callback. On
 * the UI thread it updates the shared collect flag, then shows a toast and refreshes the collect
 * icon and count text.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

class CollectResultFromItem internal constructor(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (String) -> Unit {


    override fun invoke(result: String) {
        activity.runOnUiThread { //UI线程
            val jsonObject = JSONObject(result)
            if (jsonObject.has("message")) {
                val message = jsonObject.getString("message")
                if (message == "收藏成功") {
                    isCollect.set(true)
                } else if (message == "取消收藏成功") {
                    isCollect.set(false)
                }
                // The toast is chosen from the flag after the update, so a message that matches
                // neither text leaves the old state in place and toasts from it.
                activity.toastMessage(if (isCollect.get() == true) "收藏成功" else "取消收藏")
                if (jsonObject.has("collectionCount")) {
                    val collectionCountStr = jsonObject.getString("collectionCount")
                    binding.ivCollection.setImageResource(if (isCollect.get() == true) R.drawable.ic_fav_input_red else R.drawable.ic_fav_input_white)
                    // If no count field is present, the icon is left unchanged.
                    if ("0" == collectionCountStr) {
                        binding.tvCollection.text = "收藏"
                    } else {
                        binding.tvCollection.text = collectionCountStr
                    }
                }
            }
        }
    }
}
