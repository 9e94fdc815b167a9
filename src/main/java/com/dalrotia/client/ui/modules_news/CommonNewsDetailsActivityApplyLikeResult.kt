/*
 * Applies a like or unlike result to the activity on the UI thread: it shows a toast, stores the
 * new like state, recomputes the displayed count and refreshes the like view.
 */
package com.dalrotia.client.ui.modules_news

internal class CommonNewsDetailsActivityApplyLikeResult(
    private val activity: CommonNewsDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        activity.runOnUiThread({
            if (activity.likesApproveSwitch == 2) {
                activity.toastMessage(if (liked) "祈福成功" else "取消祈福")
            } else {
                activity.toastMessage(if (liked) "点赞成功" else "取消点赞")
            }
            activity.isLike = liked
            // The count starts from selfLikeNum, not the current count, so repeated results never
            // drift. With selfLikeNum 10: not isSelfLike and liked gives 11, unliked gives 10;
            // with isSelfLike, liked gives 10, unliked gives 9.
            activity.curLikeNum = if ((liked)) (if (activity.isSelfLike) activity.selfLikeNum else activity.selfLikeNum + 1) else (if (activity.isSelfLike) activity.selfLikeNum - 1 else activity.selfLikeNum)
            activity.updateLike()
        })
    }
}
