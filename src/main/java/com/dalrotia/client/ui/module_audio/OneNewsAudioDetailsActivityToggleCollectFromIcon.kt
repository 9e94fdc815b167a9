/*
 * When the user is logged in, this asks the presenter to toggle collection of the current content.
 * The raw reply is handled inside runOnUiThread. Replies that are not JSON are dropped. Otherwise
 * the message text may set isCollect, a toast reports the resulting state, and a collectionCount
 * field, if present, is passed to updateCollect.
 */
package com.dalrotia.client.ui.module_audio

import org.json.JSONException
import org.json.JSONObject

// 收藏逻辑
class OneNewsAudioDetailsActivityToggleCollectFromIcon(private val activity: OneNewsAudioDetailsActivity) :
    (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            // If mPresenter is null, no request is made.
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

                        // The toast follows isCollect, not the message. A message other than the
                        // two known texts leaves isCollect unchanged and shows a toast for the old
                        // state.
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
