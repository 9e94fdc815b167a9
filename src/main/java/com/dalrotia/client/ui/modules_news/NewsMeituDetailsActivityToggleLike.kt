/*
 * Sends a like toggle through the presenter and, on the UI thread, stores the returned state,
 * toasts, recomputes the shown count and redraws.
 */
package com.dalrotia.client.ui.modules_news

class NewsMeituDetailsActivityToggleLike(private val activity: NewsMeituDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mPresenter?.like(activity.contId, activity.dataObjId) { isZan ->
            activity.runOnUiThread {
                activity.toastMessage(if (isZan) "点赞成功" else "取消点赞")
                activity.isLike = isZan
                // With selfLikeNum 10 and isSelfLike false, liking gives 11 and unliking 10; with
                // isSelfLike true, liking gives 10 and unliking 9.
                activity.curLikeNum = if (isZan) {
                    if (!activity.isSelfLike) {
                        activity.selfLikeNum + 1
                    } else activity.selfLikeNum
                } else {
                    if (activity.isSelfLike) {
                        activity.selfLikeNum - 1
                    } else activity.selfLikeNum
                }
                activity.updateLike()
            }
        }
    }
}
