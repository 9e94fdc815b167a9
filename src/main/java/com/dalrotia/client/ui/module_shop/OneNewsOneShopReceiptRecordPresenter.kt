package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopReceiptRecordPresenter : BasePresenter<OneNewsOneShopReceiptRecordView>() {
    private var page: Int = 0
    /**
     * Page numbers start at 1. A refresh resets page to 0 before the request, and each
     * load-more asks for the next page.
     */
    fun getShopCoinsLog(shopId: String, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        // page is advanced only after a successful response, so a failed load-more retries the
        // same page.
        getApiService().getShopCoinsLog(shopId, page = page + 1)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<UserPaymentRecordEntity>>() {
                override fun onError(e: ApiException) {
                    // On error the view's showError ends its refresh or load-more indicator.
                    showError(e)
                }

                override fun onSuccess(result: ArrayList<UserPaymentRecordEntity>) {
                    page++
                    showContent()
                    mView?.getShopCoinsLogSuccess(isLoadMore, result)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })

    }

}
