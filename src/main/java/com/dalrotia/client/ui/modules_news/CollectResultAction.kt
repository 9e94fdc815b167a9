/*
 * Flips the activity's collect flag on the UI thread, then shows a toast for the new state and
 * refreshes the collect view.
 */
package com.dalrotia.client.ui.modules_news

internal class CollectResultAction(
    private val activity: NewsArticleDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.runOnUiThread {
            activity.isCollect = !activity.isCollect
            activity.toastMessage(if (activity.isCollect) "收藏成功" else "取消收藏")
            activity.updateCollect()
        }
    }
}
