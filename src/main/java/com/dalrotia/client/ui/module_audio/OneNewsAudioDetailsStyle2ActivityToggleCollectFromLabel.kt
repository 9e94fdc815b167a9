/*
 * Toggles the collect state for a logged-in user through the presenter's collect call, then parses
 * the JSON reply on the UI thread. Its message sets isCollect, a toast shows the result, and any
 * collectionCount updates the displayed count.
 */
package com.dalrotia.client.ui.module_audio

import org.json.JSONException
import org.json.JSONObject

/**
 * [com.dalrotia.client.ui.module_audio.OneNewsAudioDetailsStyle2Activity]
 * 点击收藏
 */
internal class OneNewsAudioDetailsStyle2ActivityToggleCollectFromLabel(private val activity: OneNewsAudioDetailsStyle2Activity) :
    (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {

        if (loggedIn) {
            activity.mPresenter?.collect(
                activity.contId,
                activity.dataObjId
            ) { it ->
                activity.runOnUiThread {
                    val json = try {
                        JSONObject(it)
                    } catch (e: JSONException) {
                        // Malformed JSON ends the callback with no toast and no state change.
                        return@runOnUiThread
                    }
                    // A reply with no message is ignored entirely, including any count it carries.
                    if (json.has("message")) {
                        val message = json.getString("message")
                        if ("收藏成功" == message) {
                            activity.isCollect = true
                        } else if ("取消收藏成功" == message) {
                            activity.isCollect = false
                        }
                        // An unrecognised message keeps the previous isCollect, and the toast
                        // still reflects that unchanged value.
                        activity.toastMessage(
                            if (!activity.isCollect)
                                "取消收藏"
                            else
                                "收藏成功"
                        )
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
