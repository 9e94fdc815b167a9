/*
 * Loads pages of call-for-papers entries and reports each one to the list view. pageNum holds the
 * last page requested. A refresh resets it to 1, a load-more increments it before the request, and
 * a failed load-more decrements it again so the next attempt asks for the same page. Success and
 * error both call setSolicitActivityPageData, so the view can end its refresh or load-more state
 * either way.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack
import io.reactivex.disposables.Disposable

class CallForPapersListPresenter : BasePresenter<CallForPapersListView>() {

    /**
     * Example: after pages 1 and 2 load, pageNum is 2. A load-more raises it to 3, and if that
     * request fails it drops back to 2.
     */
    var pageNum = 1

    fun getSolicitActivityPage(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        apiService.getSolicitActivityPage(pageNum)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiPageCallBack<ArrayList<CallForPaperEntity>>() {
                override fun onError(ex: ApiException) {
                    if (!isRefresh) {
                        pageNum--
                    }
                    // An empty list is sent so the view still ends its loading state. On a refresh
                    // error this clears the adapter.
                    mView?.setSolicitActivityPageData(ArrayList(), isRefresh)
                }

                override fun onSuccess(total: Int, data: ArrayList<CallForPaperEntity>?) {
                    // A null page is turned into an empty list before it reaches the view.
                    mView?.setSolicitActivityPageData(data ?: ArrayList(), isRefresh)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

}
