package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * Keeps the last requested page number between calls, so one instance serves one list.
 */
class NavigationListPresenter: BasePresenter<NavigationListView>() {

    private var  page=1

    /**
     * 获取商品列表
     */
    fun getShopProductList(productCategoryId: Int?=null, receiveWay: String?=null,isLoadMore:Boolean=false) {
        mView?.showLoading()
        // A fresh load resets the counter to 0 so the pre-increment below requests page 1; a
        // load-more keeps it and requests the next page.
        if (!isLoadMore)page=0
        // The page counter advances before the response arrives and steps back if a load-more
        // fails, so the next load-more asks for that page again.
        apiService.getShopProductList(productCategoryId,receiveWay,++page)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ShopProductEntity>>() {
                // Runs once per page with only that page's items; appending to earlier pages is
                // left to the view.
                override fun onSuccess(data: ArrayList<ShopProductEntity>) {
                    // Each item is tagged with the category it was requested under, which is null
                    // when no category was passed.
                    data.forEach { it.productCategoryId=productCategoryId }
                    mView?.getShopProductList(data)
                }

                // Errors replace the loading state shown above.
                override fun onError(e: ApiException?) {
                    if (isLoadMore) page--
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
