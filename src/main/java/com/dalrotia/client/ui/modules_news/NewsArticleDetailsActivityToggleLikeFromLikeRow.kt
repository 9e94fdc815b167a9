/*
 * Asks the presenter to toggle the like, with LikeResultCallback handling the result; this is
 * skipped while mPresenter is null.
 */
package com.dalrotia.client.ui.modules_news

internal class NewsArticleDetailsActivityToggleLikeFromLikeRow(
    private val activity: NewsArticleDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.mPresenter?.like(
            activity.contId, activity.dataObjId, LikeResultCallback(activity)
        )
    }
}
