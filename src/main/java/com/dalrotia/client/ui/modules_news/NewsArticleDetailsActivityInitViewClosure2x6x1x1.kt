package com.dalrotia.client.ui.modules_news

internal class NewsArticleDetailsActivityInitViewClosure2x6x1x1(
    private val activity: NewsArticleDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        // Skipped if the presenter is null; LikeResultCallbackAlt applies the result.
        activity.mPresenter?.like(
            activity.contId, activity.dataObjId, LikeResultCallbackAlt(activity)
        )
    }
}
