/*
 * Handles the login result for the collect action started from the favourite icon. Unlike the
 * count-click variant, it resolves the article from activity.articleDetailMap using
 * holder.adapterPosition when the login result arrives. The server's JSON reply is applied on the
 * main thread to the shared isCollect holder, the toast, the icon and the count text.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/** 参数为 true 时请求收藏，并在主线程更新收藏状态与 UI */
internal class OneNewsVideoListStyle2ActivityToggleCollectOnIconClick(
    private val activity: OneNewsVideoListStyle2Activity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : Function1<Boolean, Unit> {
    override fun invoke(loginSuccess: Boolean) {
        if (!loginSuccess) return
        // The position is read when the login result arrives, so a rebound holder targets the
        // article now shown at that position. A missing entry turns both ids into the string
        // "null".
        activity.mPresenter?.collect(
            activity.articleDetailMap[holder.adapterPosition]?.id.toString(),
            activity.articleDetailMap[holder.adapterPosition]?.dataObjId.toString()
        ) { data ->
            activity.runOnUiThread {
                // JSONObject throws JSONException if the reply is not a valid JSON object.
                val jsonObject = JSONObject(data)
                if (jsonObject.has("message")) {
                    val message = jsonObject.getString("message")
                    // Only these two exact messages change the state. Other messages keep the
                    // previous value, and the toast wording then follows that previous value.
                    if (message == "收藏成功") {
                        isCollect.set(true)
                    } else if (message == "取消收藏成功") {
                        isCollect.set(false)
                    }
                    activity.toastMessage(if (isCollect.get() != true) "取消收藏" else "收藏成功")

                    // Without "collectionCount", the icon and count text are left as they were,
                    // even if isCollect changed.
                    if (jsonObject.has("collectionCount")) {
                        val collectionCount = jsonObject.getString("collectionCount")
                        binding.ivCollection.setImageResource(
                            if (isCollect.get() == true) R.drawable.ic_fav_input_red else R.drawable.ic_fav_input_white
                        )
                        // A string comparison, so "0" shows the label, while any other text, such
                        // as "00", is shown as it is.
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
