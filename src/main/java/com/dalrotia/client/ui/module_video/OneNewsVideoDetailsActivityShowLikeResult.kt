/*
 * Applies a like or unlike result on the UI thread. It shows a toast, stores the new state,
 * recomputes the shown count from selfLikeNum and refreshes the like view.
 */
package com.dalrotia.client.ui.module_video

internal class OneNewsVideoDetailsActivityShowLikeResult(val activity: OneNewsVideoDetailsActivity) : (Boolean) -> Unit {

    override fun invoke(isLike: Boolean) {
        activity.runOnUiThread {
            activity.toastMessage(if (isLike) "点赞成功" else "取消点赞")
            activity.isLike = isLike
            // Example with selfLikeNum 10: liking gives 10 if isSelfLike, else 11; unliking gives
            // 9 if isSelfLike, else 10.
            activity.curLikeNum = if (isLike) {
                if (activity.isSelfLike) {
                    activity.selfLikeNum
                } else {
                    activity.selfLikeNum + 1
                }
            } else {
                if (activity.isSelfLike) {
                    activity.selfLikeNum - 1
                } else {
                    activity.selfLikeNum
                }
            }
            activity.updateLike()
        }
    }
}
