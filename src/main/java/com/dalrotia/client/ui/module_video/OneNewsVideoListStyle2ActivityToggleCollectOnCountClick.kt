/*
 * Handles the login result for the collect (favourite) action on an item. On success it sends a
 * collect request for the item given at construction. The JSON reply is then parsed on the main
 * thread to update the shared isCollect state, show a toast, and refresh the favourite icon and
 * count.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/** 参数为 true 时请求收藏，并在主线程更新收藏状态与 UI */
internal class OneNewsVideoListStyle2ActivityToggleCollectOnCountClick(
    private val activity: OneNewsVideoListStyle2Activity,
    private val item: BaseWidgetData,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : Function1<Boolean, Unit> {
    override fun invoke(loginSuccess: Boolean) {
        if (!loginSuccess) return
        // The ids come from the item captured when this callback was built, not from the holder's
        // current position.
        activity.mPresenter?.collect(
            item.id.toString(),
            item.dataObjId.toString()
        ) { data ->
            activity.runOnUiThread {
                val jsonObject = JSONObject(data)
                // A reply without "message" changes nothing: no state update, no toast and no UI
                // refresh.
                if (jsonObject.has("message")) {
                    val message = jsonObject.getString("message")
                    // Any message other than these two exact strings leaves isCollect unchanged,
                    // so the toast then reflects the earlier state.
                    if (message == "收藏成功") {
                        isCollect.set(true)
                    } else if (message == "取消收藏成功") {
                        isCollect.set(false)
                    }
                    activity.toastMessage(if (isCollect.get() != true) "取消收藏" else "收藏成功")

                    // The icon is refreshed only when a count is present. If "collectionCount" is
                    // missing, the state still changes but the icon keeps its old image.
                    if (jsonObject.has("collectionCount")) {
                        val collectionCount = jsonObject.getString("collectionCount")
                        binding.ivCollection.setImageResource(
                            if (isCollect.get() == true) R.drawable.ic_fav_input_red else R.drawable.ic_fav_input_white
                        )
                        // The count is compared as text, so only the exact string "0" shows the
                        // "收藏" label.
                        if (collectionCount == "0") {
                            binding.tvCollection.text = "收藏"
                        } else {
                            binding.tvCollection.text = collectionCount
                        }
                    }
                }
            }
        }
    }
}
