/*
 * Applies the outcome of a like request on the UI thread: it shows a toast, stores the new like
 * state, recomputes the displayed count from the loaded baseline and refreshes the view.
 */
package com.dalrotia.client.ui.module_audio

internal class OneNewsAudioDetailsStyle2ActivityApplyLikeResult(private val activity: OneNewsAudioDetailsStyle2Activity) :
    (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        activity.runOnUiThread {
            // A switch value of 2 selects the alternate toast wording; all other values use the
            // default text.
            if (activity.likesApproveSwitch == 2)
                activity.toastMessage(
                    if (liked)
                        "祈福成功"
                    else
                        "取消祈福"
                )
            else
                activity.toastMessage(
                    if (liked)
                        "点赞成功"
                    else
                        "取消点赞"
                )
            activity.isLike = liked
            // With selfLikeNum 10: liking when not self-liked gives 11, and unliking when
            // self-liked gives 9. Otherwise the count stays 10.
            activity.curLikeNum = if (liked) {
                if (activity.isSelfLike) activity.selfLikeNum else activity.selfLikeNum + 1
            } else {
                if (activity.isSelfLike) activity.selfLikeNum - 1 else activity.selfLikeNum
            }
            activity.updateLike()
        }
    }
}
