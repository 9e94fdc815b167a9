/*
 * Asks the presenter to toggle collection, and CollectResultAction handles the result; nothing
 * happens while mPresenter is null.
 */
package com.dalrotia.client.ui.modules_news

internal class NewsArticleDetailsActivityToggleCollectFromCommentBar(
    private val activity: NewsArticleDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.mPresenter?.collect(
            activity.contId, activity.dataObjId, CollectResultAction(activity)
        )
    }
}
