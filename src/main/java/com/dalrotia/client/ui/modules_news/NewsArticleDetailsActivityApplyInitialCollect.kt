/*
 * Sets the collect flag from a loaded state on the UI thread and refreshes the collect view.
 */
package com.dalrotia.client.ui.modules_news

internal class NewsArticleDetailsActivityApplyInitialCollect(
    private val activity: NewsArticleDetailsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) {
        activity.runOnUiThread {
            activity.isCollect = state
            activity.updateCollect()
        }
    }
}
