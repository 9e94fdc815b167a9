/*
 * After a successful check, asks the presenter to toggle collection for contId and dataObjId. On
 * the UI thread it then parses the JSON reply, sets isCollect from its message, shows a toast and
 * updates the displayed count when the reply carries one.
 */
package com.dalrotia.client.ui.module_video

import org.json.JSONException
import org.json.JSONObject

internal class OneNewsVideoDetailsActivityToggleCollectOnCountClick(private val activity: OneNewsVideoDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // When the argument is false, or when mPresenter is null, no request is sent and nothing
        // changes.
        if (it) {
            activity.mPresenter?.collect(activity.contId, activity.dataObjId) { result ->
                activity.runOnUiThread {
                    // The result must be a JSON object string; other text is ignored here on the UI
                    // thread.
                    val json = try {
                        JSONObject(result)
                    } catch (e: JSONException) {
                        return@runOnUiThread
                    }
                    // Any message other than the two known ones leaves isCollect unchanged, yet a
                    // toast still appears with the text for the current state. A reply without
                    // "message" changes nothing, even if it has a count.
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
