package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * Keeps the page counter for one list; page numbers start at 1.
 */
class OneNewsOneBeanPayRecordPresenter : BasePresenter<OneNewsOneBeanPayRecordView>() {
    private var page = 0
    fun listByTransactionDetailUser(
        storeToken: String,
        shopName: String,
        isLoadMore: Boolean = false
    ) {
        // A refresh or new search restarts at page 1; load-more moves to the next page. The
        // counter advances before the request and steps back if a load-more fails, so the same
        // page is asked for again.
        if (!isLoadMore) {
            page = 0
        }
        page += 1
        apiService.listByTransactionDetailUser(storeToken, shopName, page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreRecordPageEntity>() {
                override fun onSuccess(data: StoreRecordPageEntity) {
                    showContent()
                    mView?.getStoreDataSuccess(isLoadMore, data)
                }

                override fun onError(e: ApiException?) {
                    if (isLoadMore) page--
                    showError(e)
                }

                override fun finished(success: Boolean) {}
            })
    }
}
