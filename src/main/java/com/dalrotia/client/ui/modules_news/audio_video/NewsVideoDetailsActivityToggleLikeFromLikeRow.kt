/*
 * Like toggle for the like row. Once the presenter answers with the new state, the UI thread shows
 * a toast, stores isLike and recomputes the count.
 */
package com.dalrotia.client.ui.modules_news.audio_video

//点赞
internal class NewsVideoDetailsActivityToggleLikeFromLikeRow(private val activity: NewsVideoDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.mPresenter?.let {
            it.like(activity.contId,activity.dataObjId){ liked ->
                activity.runOnUiThread {
                    activity.toastMessage(if(liked) "点赞成功" else "取消点赞")
                    activity.isLike = liked
                    // Each toggle recomputes from selfLikeNum, never from the current count. For
                    // example, 7 with isSelfLike gives 7 when liked and 6 when unliked.
                    activity.curLikeNum = if(liked) { if(activity.isSelfLike) activity.selfLikeNum else activity.selfLikeNum+1 } else { if(activity.isSelfLike) activity.selfLikeNum-1 else activity.selfLikeNum }
                    activity.updateLike()
                }
            }
        }
    }
}
