package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneBeanSearchPresenter : BasePresenter<OneNewsOneBeanSearchView>() {

    /**
     * Number of the last page loaded successfully; 0 means nothing has been fetched yet, so the
     * first request sends page 1.
     */
    private var page = 0

    fun getListBySearch(
            storeToken: String,
            commercialName: String,
            mediaId: String,
            isLoadMore: Boolean = false) {
        // A fresh search restarts paging; only load-more keeps counting from the last page
        // loaded.
        if (!isLoadMore) {
            page = 0
        }
        // Sends the next page number, e.g. first search sends 1, then load-more sends 2. The
        // counter advances only when the request succeeds.
        val requestPage = page + 1
        apiService.getListBySearch(storeToken, commercialName, mediaId, requestPage)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync<StorePageEntity>())
                .subscribe(
                        object : ApiCallBack<StorePageEntity>() {
                            override fun onError(e: ApiException) {
                                this@OneNewsOneBeanSearchPresenter.showError(e)
                            }

                            override fun onSuccess(data: StorePageEntity) {
                                page = requestPage
                                this@OneNewsOneBeanSearchPresenter.showContent()
                                // isLoadMore is passed on so the view can append rather than
                                // replace the list.
                                mView?.getStoreDataSuccess(isLoadMore, data)
                            }

                            override fun finished(isSuccess: Boolean) {}
                        }
                )
    }
}
