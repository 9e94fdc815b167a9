/*
 * Fetches shop products page by page, and a product's SKU list, through the API service. Each
 * subscription is registered with addDisposable, and results are passed to the attached view. The
 * page counter is shared across product-list calls, so a fresh load resets it and load-more
 * continues from it.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import java.util.ArrayList

class ShopProductListPresenter : BasePresenter<ShopProductListView>() {
    /**
     * Number of the last product page requested; it is 0 only briefly during a reset.
     */
    private var page = 1
    fun getShopProductList(productCategoryId: Int? = null, receiveWay: String? = null, isLoadMore:Boolean = false) {
        mView?.showLoading()
        if(!isLoadMore){
            // Reset to 0 so the pre-increment below requests page 1; a load-more after page 1 then
            // asks for page 2.
            page=0
        }
        // page advances before the request and is rolled back on failure, so a failed page is retried.
        getApiService().getShopProductList(productCategoryId, receiveWay, ++page)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                    // On failure the page counter is rolled back and the view is told, so that it
                    // ends its indicator.
                    override fun onError(e: ApiException) {
                        page--
                        showError(e)
                    }

                    override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                        data.forEach {
                            // Tag each product with the requested category, which the add-button
                            // listener copies into the cart entry.
                            it.productCategoryId = productCategoryId
                        }
                        mView?.getShopProductList(isLoadMore,data)
                    }

                    override fun finished(success: Boolean) {
                    }

                })
    }

    fun getShopProductSkuList(product: ShopProductEntity) {
        mView?.showLoading()
        getApiService().getShopProductSkuList(product.id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<SkuStockListEntity>>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                        // Unlike the product list, a SKU failure also shows a fixed network-error
                        // toast.
                        toastMsg("网络异常，请稍后重试")
                    }

                    override fun onSuccess(data: ArrayList<SkuStockListEntity>) {
                        mView?.getShopProductSkuList(product, data)
                    }

                    override fun finished(success: Boolean) {

                    }

                })
    }


}
