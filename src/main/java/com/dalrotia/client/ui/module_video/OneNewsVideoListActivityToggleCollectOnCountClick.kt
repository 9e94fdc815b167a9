/*
 * Toggles the collect state of the item fixed at construction when the callback gets true. The
 * presenter's collect request uses the item's id and dataObjId, and its response string is parsed
 * as JSON on the UI thread. The response message sets the shared isCollect reference, which then
 * picks the toast, icon and count text.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

internal class OneNewsVideoListActivityToggleCollectOnCountClick(
    private val activity: OneNewsVideoListActivity,
    private val item: BaseWidgetData,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsBinding
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            activity.mPresenter?.collect(item.id.toString(),
                item.dataObjId.toString()) {
                activity.runOnUiThread {
                    // JSONObject throws JSONException if the response is not valid JSON.
                    val obj = JSONObject(it)
                    if (obj.has("message")) {
                        val message: String = obj.getString("message")
                        // Only these two exact messages change isCollect. Any other message keeps
                        // the previous state, but the toast below still reports that state.
                        if (message == "收藏成功") {
                            isCollect.set(true)
                        } else if (message == "取消收藏成功") {
                            isCollect.set(false)
                        }
                        activity.toastMessage(if (isCollect.get() != true) "取消收藏" else "收藏成功")
                        // Without collectionCount the icon and count stay unchanged, even though
                        // the state and toast were already updated.
                        if (obj.has("collectionCount")) {
                            val collectionCount: String = obj.getString("collectionCount")
                            if (isCollect.get() == true) {
                                binding.ivCollection.setImageResource(R.drawable.ic_fav_input_red)
                                binding.tvCollection.setText(collectionCount)
                            } else {
                                binding.ivCollection.setImageResource(R.drawable.ic_fav_input_white)
                                binding.tvCollection.setText(collectionCount)
                            }
                        }
                    }
                }
            }
        }
    }
}
