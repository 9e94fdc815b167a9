/*
 * Applies a like or unlike result on the UI thread: shows a toast, stores isLike, derives the
 * shown count, then calls updateLike.
 */
package com.dalrotia.client.ui.module_audio

//点赞
class OneNewsAudioDetailsActivityApplyLikeResult(private val activity: OneNewsAudioDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        activity.runOnUiThread {
            if (liked) {
                activity.toastMessage("点赞成功")
            } else {
                activity.toastMessage("取消点赞")
            }

            activity.isLike = liked
            // The count comes from the baseline selfLikeNum, not the current count. With
            // selfLikeNum 10 and isSelfLike false, liking gives 11 and unliking gives 10. With
            // isSelfLike true, they give 10 and 9.
            val newCurLikeNum: Int
            if (liked) {
                if (activity.isSelfLike) {
                    newCurLikeNum = activity.selfLikeNum
                } else {
                    newCurLikeNum = activity.selfLikeNum + 1
                }
            } else {
                if (activity.isSelfLike) {
                    newCurLikeNum = activity.selfLikeNum - 1
                } else {
                    newCurLikeNum = activity.selfLikeNum
                }
            }
            activity.curLikeNum = newCurLikeNum
            activity.updateLike()
        }
    }
}
