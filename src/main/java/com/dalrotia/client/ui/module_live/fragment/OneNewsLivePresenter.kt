/*
 * Requests one page of a live channel's data and hands the rows to the caller, keeping the page
 * number between calls in page.
 */
package com.dalrotia.client.ui.module_live.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.LiveEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

/** Loads a live channel's list page by page; [success] gets the rows (empty when none). */
class OneNewsLivePresenter : BasePresenter<OneNewsLiveView>() {
    private var page = 1

    fun getDataForApp(channelId: String?, isLoadMore: Boolean, success: (ArrayList<BaseWidgetData>) -> Unit) {
        // Page drops to 0 on refresh so the pre-increment below sends pageNum 1; a load-more after
        // that sends 2, then 3, and so on.
        if (!isLoadMore) page = 0
        apiService.getDataForApp(hashMapOf(
            "channelId" to (channelId ?: ""),
            "appId" to "239",
            "pageNum" to (++page).toString(),
            "pageSize" to AppInfoUtils.getAppPageSize().toString()
        ))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LiveEntity>() {
                override fun onSuccess(data: LiveEntity) {
                    showContent()
                    success(data.rows ?: ArrayList())
                }

                override fun onError(ex: ApiException) {
                    // A failed load-more steps page back so a retry asks for the same page; a
                    // failed refresh leaves it at 1, which the next refresh resets anyway.
                    if (isLoadMore) page--
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
