/*
 * Toggles the collect state of the article found at the holder's current adapter position when the
 * callback gets true. The presenter's collect response is parsed as JSON on the UI thread. Its
 * message sets the shared isCollect reference, which then picks the toast, the icon and the count
 * text.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

internal class OneNewsVideoListActivityToggleCollectOnIconClick(
    private val activity: OneNewsVideoListActivity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsBinding
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            activity.mPresenter?.collect(
                activity.articleDetailMap[holder.adapterPosition]?.id.toString(),
                activity.articleDetailMap[holder.adapterPosition]?.dataObjId.toString()) {
                activity.runOnUiThread {
                    // JSONObject throws JSONException if the response is not valid JSON.
                    val obj = JSONObject(it)
                    if (obj.has("message")) {
                        val message: String = obj.getString("message")
                        // Only these two exact messages change isCollect. Any other message keeps
                        // the earlier state for the toast and icon.
                        if (message == "收藏成功") {
                            isCollect.set(true)
                        } else if (message == "取消收藏成功") {
                            isCollect.set(false)
                        }
                        activity.toastMessage(if (isCollect.get() != true) "取消收藏" else "收藏成功")
                        // The icon and count change only when the response carries
                        // collectionCount.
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
