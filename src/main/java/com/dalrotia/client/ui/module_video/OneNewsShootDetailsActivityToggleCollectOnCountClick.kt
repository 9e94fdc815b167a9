/*
 * Callback run after a login attempt. On success it asks the presenter to toggle the collection of
 * the given item. It then sets the shared isCollect flag from the JSON reply, shows a toast, and
 * refreshes the collection icon and count. Nothing happens when login fails or mPresenter is null.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

internal class OneNewsShootDetailsActivityToggleCollectOnCountClick(
    private val activity: OneNewsShootDetailsActivity,
    private val item: BaseWidgetData,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsBinding,
) : (Boolean) -> Unit {

    override fun invoke(loginSuccess: Boolean) {
        if (loginSuccess) {
            activity.mPresenter?.collect(item.id.toString(), item.dataObjId.toString()) {
                activity.runOnUiThread {
                    // The reply is parsed on the UI thread. Text that isn't valid JSON makes the
                    // JSONObject constructor throw here.
                    val json = JSONObject(it)
                    if (json.has("message")) {
                        // Only the two listed message values change isCollect. Any other message
                        // leaves it as it was, and the toast and icon still follow that old value.
                        when (json.getString("message")) {
                            "收藏成功" -> isCollect.set(true)
                            "取消收藏成功" -> isCollect.set(false)
                        }

                        activity.toastMessage(if (isCollect.get() != true) "取消收藏" else "收藏成功")
                        // Without collectionCount the toast still shows, but the icon and count
                        // text keep their previous state.
                        if (json.has("collectionCount")) {
                            val likeCount = json.getString("collectionCount")
                            binding.ivCollection
                                .setImageResource(
                                    if (isCollect.get() == true) R.drawable.ic_fav_input_red else
                                        R.drawable.ic_fav_input_white
                                )
                            binding.tvCollection.text = likeCount
                        }
                    }
                }
            }
        }

    }
}
