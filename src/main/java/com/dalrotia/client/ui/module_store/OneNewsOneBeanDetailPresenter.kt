/*
 * Loads one shop's detail for a store token and media id and hands it to the view.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/** Merchant detail: loads the shop and hands it to the view. */
class OneNewsOneBeanDetailPresenter : BasePresenter<OneNewsOneBeanDetailView>() {
    fun getStoreDetail(storeToken: String, mediaId: String) {
        // The disposable is registered before the request runs, so the presenter can dispose it.
        apiService.getStoreDetail(storeToken, mediaId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreDetailShopEntity?>() {
                override fun onError(e: ApiException?) = showError(e)

                override fun onSuccess(entity: StoreDetailShopEntity?) {
                    showContent()
                    // A null entity still switches to content, but nothing is passed to the view.
                    entity?.let { mView?.getStoreDataSuccess(it) }
                }

                override fun finished(success: Boolean) {}
            })
    }
}
