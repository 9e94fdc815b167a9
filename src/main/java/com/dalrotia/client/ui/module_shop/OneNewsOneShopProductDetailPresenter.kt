/*
 * Fetches one shop product's detail by id through apiService and hands it to a lambda supplied by
 * the caller, which does nothing by default. Errors go only to showError, with no toast. finished
 * is empty, so no loading indicator is dismissed here, unlike the pickup order presenter.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.ProductDetailData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopProductDetailPresenter : BasePresenter<OneNewsOneShopProductDetailView>() {


    fun getShopProductDetail(id: String, data: (data: ProductDetailData) -> Unit = {}){
        apiService.getShopProductDetail(id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ProductDetailData>() {
                override fun finished(isSuccess: Boolean) {}
                override fun onError(e: ApiException) {
                    showError(e)
                }
                override fun onSuccess(mData: ProductDetailData) {
                    showContent()
                    data(mData)
                }
            })
    }
}
