/*
 * Requests complaint-list pages for the list screen and keeps track of which page was asked for
 * last. A refresh resets the counter before incrementing, so it always asks for page 1. A failed
 * load-more steps the counter back, so the next try repeats that page. Results go to the view's
 * getStoreDataSuccess, and failures go to showError.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreFeedbackPageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneBeanFeedbackListPresenter :
    BasePresenter<OneNewsOneBeanFeedbackListView>() {
        /**
         * Holds the last page number requested, and is 0 before the first call.
         */
        private var page = 0
    fun getFeedbackList(storeToken: String,isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        page++
        apiService.getFeedbackList(storeToken,page)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreFeedbackPageEntity>() {
                override fun onError(e: ApiException?) {
                    if (isLoadMore) {
                        // For example, after pages 1 and 2 have loaded, a load-more asks for 3; if
                        // it fails, page drops back to 2 and the next load-more asks for 3 again.
                        page--
                    }
                    showError(e)
                }

                override fun onSuccess(listData: StoreFeedbackPageEntity) {
                    showContent()
                    mView?.getStoreDataSuccess(isLoadMore,listData)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }


}
