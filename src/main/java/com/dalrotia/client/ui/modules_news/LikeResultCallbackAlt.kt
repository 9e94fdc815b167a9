/*
 * Handles the result of the comment bar's like toggle with the same steps as LikeResultCallback:
 * flag, toast, count and like view, all on the UI thread.
 */
package com.dalrotia.client.ui.modules_news

internal class LikeResultCallbackAlt(
    private val activity: NewsArticleDetailsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        activity.runOnUiThread {
            activity.toastMessage(if (result) "点赞成功" else "取消点赞")
            activity.isLike = result
            // With selfLikeNum 10 and isSelfLike false, liking shows 11 and unliking shows 10.
            activity.curLikeNum = if (result) {
                if (activity.isSelfLike) activity.selfLikeNum else activity.selfLikeNum + 1
            } else {
                if (activity.isSelfLike) activity.selfLikeNum - 1 else activity.selfLikeNum
            }

            activity.updateLike()
        }
    }
}
