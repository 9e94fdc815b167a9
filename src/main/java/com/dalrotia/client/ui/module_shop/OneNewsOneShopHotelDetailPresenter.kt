/*
 * Loads a shop's detail and pages through its product list via apiService. Each subscription is
 * passed to addDisposable as it subscribes. Detail results go straight to a caller-supplied
 * lambda, while product pages go to the view's getShopProductList along with the isLoadMore flag.
 * The page counter is shared across calls and moves back only when a request fails.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopHotelDetailPresenter: BasePresenter<OneNewsOneShopHotelDetailView>() {

    /**
     * Holds the last requested page number: 1 before any request, and set to 0 just before a fresh
     * load increments it.
     */
    private var page = 1

    fun loadShopDetail(
        id: String,
        data: (detail: OneShopDetailEntity) -> Unit = {}
    ) {
        apiService.getShopDetail(id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneShopDetailEntity>() {
                override fun finished(flag: Boolean) {

                }

                override fun onError(error: ApiException) {
                    showError(error)
                }

                override fun onSuccess(detail: OneShopDetailEntity) {
                    showContent()
                    // showContent runs before the caller's lambda, which does nothing by default.
                    data(detail)
                }
            })
    }

    fun getShopProductList(productCategoryId: Int? = null, receiveWay: String? = null, isLoadMore: Boolean = false) {
        if(!isLoadMore) {
            page = 0
        }
        // Example: a fresh load sets page to 0 and requests page 1; a following load-more then
        // requests page 2.
        val finalPage = ++page
        apiService.getShopProductList(productCategoryId, receiveWay, finalPage)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>(){
                override fun finished(flag: Boolean) {

                }

                override fun onError(error: ApiException) {
                    // Rolls the counter back so the next load-more asks for the same page again;
                    // for example, a failed page 3 leaves page at 2.
                    page = finalPage - 1
                    showError(error)
                }

                override fun onSuccess(list: ArrayList<ShopProductEntity>) {
                    list.forEach {
                        // Tags each product with the category it was requested under, which may be
                        // null.
                        it.productCategoryId = productCategoryId
                    }
                    mView?.getShopProductList(isLoadMore, list)
                }
            })
    }
}
