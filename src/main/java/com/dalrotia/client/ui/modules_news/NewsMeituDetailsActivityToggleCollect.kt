/*
 * Asks the presenter to toggle the collect state, and only when the request succeeds flips the
 * local flag on the UI thread, toasts and redraws.
 */
package com.dalrotia.client.ui.modules_news

class NewsMeituDetailsActivityToggleCollect(private val activity: NewsMeituDetailsActivity) : () -> Unit{
    override fun invoke() {
        activity.mPresenter?.collect(activity.contId, activity.dataObjId) {
            activity.runOnUiThread {
                // The new state comes from inverting the local flag, not from the response body.
                activity.isCollect = !activity.isCollect
                activity.toastMessage(if (activity.isCollect) "收藏成功" else "取消收藏")
                activity.updateCollect()
            }
        }
    }
}
