/*
 * Fetches one store news item by store token and id, then shows content and passes the result to
 * the caller. Failures only show the error.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.StoreNewsDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class StoreNewsDetailsPresenter : BasePresenter<StoreNewsDetailsView>() {

    /**
     * The callback defaults to doing nothing, so callers that only need the view state changes can
     * leave it out.
     */
    fun loadNewsDetail(storeToken: String, id: String, data: (StoreNewsDetailEntity) -> Unit = {}) {
        apiService.getNewsInfo(storeToken, id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreNewsDetailEntity>() {

                override fun onError(error: ApiException) {
                    // The callback is not run on failure, so callers get no result for a failed
                    // request.
                    showError(error)
                }

                override fun onSuccess(detail: StoreNewsDetailEntity) {
                    showContent()
                    data(detail)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
