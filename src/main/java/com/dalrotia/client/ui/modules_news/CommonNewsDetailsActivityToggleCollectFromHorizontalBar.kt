/*
 * Toggles the article's collect state from the horizontal bar for a logged-in user. It asks the
 * presenter to collect the content and data object ids. On the UI thread it then parses the reply:
 * the message sets isCollect, a toast reports the resulting state, and a collectionCount, when
 * present, goes to updateCollect.
 */
package com.dalrotia.client.ui.modules_news

import org.json.JSONException
import org.json.JSONObject

internal class CommonNewsDetailsActivityToggleCollectFromHorizontalBar(
    private val activity: CommonNewsDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            // Nothing happens when the user is logged out or the presenter is null.
            activity.mPresenter?.collect(
                activity.contId,
                activity.dataObjId,
                { result: String ->
                    // Apply the collect response on the UI thread
                    activity.runOnUiThread({
                        // A reply that is not JSON is ignored; a reply with no message key
                        // changes nothing.
                        val json = try { JSONObject(result) } catch (e: JSONException) { return@runOnUiThread }
                        if (json.has("message")) {
                            val message: String = json.getString("message")
                            if (message == "收藏成功") {
                                activity.isCollect = true
                            } else if (message == "取消收藏成功") {
                                activity.isCollect = false
                            }
                            activity.toastMessage(if (activity.isCollect) "收藏成功" else "取消收藏")
                            // The count is optional; without it the displayed count stays as it
                            // was.
                            if (json.has("collectionCount")) {
                                val collectionCount: String = json.getString("collectionCount")
                                activity.updateCollect(collectionCount)
                            }
                        }
                    })
                }
            )
        }
    }
}
