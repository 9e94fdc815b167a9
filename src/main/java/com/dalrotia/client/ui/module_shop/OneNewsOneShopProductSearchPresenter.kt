/*
 * Requests store search results one page at a time and forwards them to the view. The page counter
 * is shared across calls: a fresh search resets it, each request increments it first, and a failed
 * request rolls it back.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class  OneNewsOneShopProductSearchPresenter : BasePresenter<OneNewsOneShopProductSearchView>() {
    private var page: Int = 0

    fun getListBySearch(storeToken:String,commercialName:String,mediaId:String,isLoadMore: Boolean = false) {
        if (!isLoadMore) page = 0
        // Because the counter is incremented before use, a fresh search always asks for page 1.
        apiService.getListBySearch(storeToken,commercialName,mediaId,++page)
			.doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<StorePageEntity>() {
                override fun onError(e: ApiException) {
                    // Undoes the increment, so retrying load-more asks for the same page again.
                    page--
                    showError(e)
                }

                override fun finished(success: Boolean) {}

                override fun onSuccess(data: StorePageEntity) {
                    showContent()
                    mView?.getStoreDataSuccess(isLoadMore, data)

                }
            })
    }
}
