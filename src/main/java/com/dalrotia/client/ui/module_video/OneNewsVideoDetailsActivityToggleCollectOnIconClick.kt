/*
 * Toggles collection when the icon is tapped. After a passed check, it calls the presenter's
 * collect with contId and dataObjId, then on the UI thread reads the JSON reply, sets isCollect
 * from the message, shows a toast and passes any collectionCount to updateCollect.
 */
package com.dalrotia.client.ui.module_video

import org.json.JSONException
import org.json.JSONObject

/**
 *   Description: 切换收藏状态回调
 */
internal class OneNewsVideoDetailsActivityToggleCollectOnIconClick(private val activity: OneNewsVideoDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // A false argument, or a null mPresenter, means no request is made and the collect state
        // stays as it was.
        if (it) {
            activity.mPresenter?.collect(activity.contId, activity.dataObjId) { result ->
                activity.runOnUiThread {
                    // The result must be a JSON object string; other text is ignored here.
                    val json = try {
                        JSONObject(result)
                    } catch (e: JSONException) {
                        return@runOnUiThread
                    }
                    // Only the two exact messages change isCollect. Any other message still
                    // produces a toast reflecting the unchanged state, and without "message" the
                    // count is not updated either.
                    if (json.has("message")) {
                        val message: String = json.getString("message")
                        //收藏
                        if (message == "收藏成功") {
                            activity.isCollect = true
                        } else if (message == "取消收藏成功") {
                            activity.isCollect = false
                        }
                        activity.toastMessage("${if (activity.isCollect) "收藏成功" else "取消收藏"}")
                        if (json.has("collectionCount")) {
                            val collectionCount = json.getString("collectionCount")
                            activity.updateCollect(collectionCount)
                        }
                    }
                }
            }
        }
    }
}
