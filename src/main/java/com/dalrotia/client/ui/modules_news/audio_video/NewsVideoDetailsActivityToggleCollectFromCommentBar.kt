/*
 * Asks the presenter to toggle the favourite state. On its callback, isCollect is flipped on the
 * UI thread, a matching toast is shown and the favourite control is redrawn.
 */
package com.dalrotia.client.ui.modules_news.audio_video

//收藏
internal class NewsVideoDetailsActivityToggleCollectFromCommentBar(private val activity: NewsVideoDetailsActivity) : () -> Unit {
    override fun invoke() {
        // With no presenter, the tap does nothing.
        activity.mPresenter?.let {
            it.collect(activity.contId,activity.dataObjId){
                activity.runOnUiThread {
                    activity.isCollect = !activity.isCollect
                    activity.toastMessage(if(activity.isCollect) "收藏成功" else "取消收藏")
                    activity.updateCollect()
                }
            }
        }
    }
}
