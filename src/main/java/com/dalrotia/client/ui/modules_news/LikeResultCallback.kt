/*
 * Handles a like-toggle result on the UI thread by updating the like flag, the toast, the
 * displayed count and the like view.
 */
package com.dalrotia.client.ui.modules_news

internal class LikeResultCallback(
    private val activity: NewsArticleDetailsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        activity.runOnUiThread {
            activity.toastMessage(if (result) "点赞成功" else "取消点赞")
            activity.isLike = result
            // The count is derived from selfLikeNum, never from curLikeNum, so repeated toggles
            // don't drift: with 10 and isSelfLike true, liking shows 10 and unliking shows 9.
            activity.curLikeNum = if (result) {
                if (activity.isSelfLike) activity.selfLikeNum else activity.selfLikeNum + 1
            } else {
                if (activity.isSelfLike) activity.selfLikeNum - 1 else activity.selfLikeNum
            }

            activity.updateLike()
        }
    }
}
