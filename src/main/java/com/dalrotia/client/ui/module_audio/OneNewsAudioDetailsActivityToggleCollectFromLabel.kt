/*
 * Toggles collection for the current content when the user is logged in, then handles the
 * presenter's raw reply on the UI thread. A reply that fails JSON parsing is ignored. A "message"
 * field decides the new isCollect, a toast states the result, and an optional collectionCount
 * updates the displayed count.
 */
package com.dalrotia.client.ui.module_audio

import org.json.JSONException
import org.json.JSONObject

// 收藏逻辑
class OneNewsAudioDetailsActivityToggleCollectFromLabel(private val activity: OneNewsAudioDetailsActivity) :
    (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            // A null mPresenter skips the request entirely.
            activity.mPresenter?.collect(
                activity.contId,
                activity.dataObjId
            ) { response ->
                // 响应回调
                activity.runOnUiThread {
                    val jsonResult = try {
                        JSONObject(response)
                    } catch (e: JSONException) {
                        return@runOnUiThread
                    }
                    if (jsonResult.has("message")) {
                        val message = jsonResult.getString("message")
                        if (message == "收藏成功") {
                            activity.isCollect = true
                        } else if (message == "取消收藏成功") {
                            activity.isCollect = false
                        }
                        // The toast is based on isCollect after the update. An unknown message
                        // keeps the previous state and its matching toast.
                        if (!activity.isCollect) {
                            activity.toastMessage("取消收藏")
                        } else {
                            activity.toastMessage("收藏成功")
                        }
                        if (jsonResult.has("collectionCount")) {
                            val collectionCount = jsonResult.getString("collectionCount")
                            activity.updateCollect(collectionCount)
                        }
                    }
                }
            }
        }
    }
}
