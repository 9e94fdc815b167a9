/*
 * Follows the same toggle flow as the count-click callback, but takes the ids from
 * activity.articleDetail rather than a given item. After a successful login it asks the presenter
 * to toggle the collection. On the UI thread it then sets isCollect from the reply message, shows
 * a toast, and updates the icon and count text when collectionCount is present.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

internal class OneNewsShootDetailsActivityToggleCollectOnIconClick(
    private val activity: OneNewsShootDetailsActivity,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsBinding,
) : (Boolean) -> Unit {

    override fun invoke(loginSuccess: Boolean) {
        if (loginSuccess) {
            // If articleDetail is null, each safe call yields null and toString() turns it into
            // the text "null", which the presenter then receives.
            activity.mPresenter?.collect(
                activity.articleDetail?.id.toString(),
                activity.articleDetail?.dataObjId.toString()
            ) { state ->
                activity.runOnUiThread {
                    val json = JSONObject(state)
                    if (json.has("message")) {
                        when (json.getString("message")) {
                            "收藏成功" ->
                                isCollect.set(true)
                            "取消收藏成功" -> isCollect.set(false)
                        }
                        activity.toastMessage(if (isCollect.get() != true) "取消收藏" else "收藏成功")
                        // Without collectionCount only the toast appears, and the icon and count
                        // text are left unchanged.
                        if (json.has("collectionCount")) {
                            val likeCount =
                                json.getString("collectionCount")
                            binding.ivCollection.setImageResource(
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
