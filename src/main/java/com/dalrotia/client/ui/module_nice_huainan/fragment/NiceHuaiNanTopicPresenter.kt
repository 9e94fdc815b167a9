/*
 * Fetches one page of topic widgets per call and passes it to the caller's callback after stamping
 * each item with the radian. The page counter is shared by first loads and load-more calls and
 * stays advanced only when a request succeeds.
 */
package com.dalrotia.client.ui.module_nice_huainan.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class NiceHuaiNanTopicPresenter : BasePresenter<NiceHuaiNanTopicView>() {

    private var page = 1  //初始页

    fun getSubjectTitleByTitleId(
        categoryId: Int,
        radian: Int,
        isLoadMore: Boolean = false,
        success: (data: ArrayList<BaseWidgetData>) -> Unit,
    ) {
        // A first load restarts at page 1, and load-more advances before the request.
        if (isLoadMore) page++ else page = 1

        apiService.getSubjectTitleByTitleId(categoryId, page)
            .doOnSubscribe(this::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    showContent()
                    data.forEach { it.radian = radian;it.displayTimeForString = it.displayTime}
                    success(data)
                }
                override fun onError(ex: ApiException) {
                    // Undoes the advance so the next load-more asks for the same page again; the
                    // success callback is not called on error.
                    if (isLoadMore) page--
                    toast(ex)
                    showError(ex)
                }
                override fun finished(isSuccess: Boolean) {

                }
            })
    }

}
