/*
 * Records the loaded like state on the UI thread; isSelfLike then serves as the baseline the like
 * callbacks use to compute the count.
 */
package com.dalrotia.client.ui.modules_news

internal class NewsArticleDetailsActivityApplyInitialLike(
    private val activity: NewsArticleDetailsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) {
        activity.runOnUiThread {
            activity.isSelfLike = state
            activity.isLike = state
            activity.updateLike()
        }
    }
}
