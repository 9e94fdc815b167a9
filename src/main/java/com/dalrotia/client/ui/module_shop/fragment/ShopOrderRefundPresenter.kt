/*
 * Loads a shop's paged coin records and sends refund decisions for the refund screen. Each request
 * adds its subscription to the base presenter's disposables through doOnSubscribe and runs through
 * RxScheduler.sync. It hides the view's loading when finished, and on failure shows the error plus
 * a network toast. List results go to the view, while refund results go to the caller's lambda
 * instead.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ShopOrderRefundPresenter : BasePresenter<ShopOrderRefundView>() {

    /**
     * This is the last page number requested. 0 means nothing has loaded yet, because each request
     * pre-increments it.
     */
    private var page: Int = 0

    fun getShopCoinsLog(shopId: String, way: String, isLoadMore: Boolean = false) {
        // A fresh load resets the counter, so the request below asks for page 1. Each later load
        // more asks for the next page: 2, then 3, and so on.
        if (!isLoadMore) {
            page = 0
        }
        // The page count advances before the response arrives. A failed load more steps it back,
        // so the next load more asks for the same page again.
        apiService.getShopCoinsLog(shopId, way, ++page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiCallBack<ArrayList<UserPaymentRecordEntity>>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }

                override fun onError(e: ApiException?) {
                    if (isLoadMore) page--
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ArrayList<UserPaymentRecordEntity>) {
                    showContent()
                    // isLoadMore is passed on unchanged, so the view knows which kind of load
                    // produced this data.
                    mView?.getOrderDataSuccess(isLoadMore, data)
                }
            })

    }

    fun orderRefund(
        orderId: Int,
        agree: Int,
        data: (data: AddCartStateEntity) -> Unit = {}
    ) {
        // orderId and agree go to refundUserCoin as separate arguments. With the default no-op
        // data lambda, a successful call only runs showContent.
        apiService.refundUserCoin(orderId, agree).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }

    fun refundUserOrder(
        orderId: Int,
        agree: Int,
        data: (data: AddCartStateEntity) -> Unit = {}
    ) {
        // Unlike orderRefund, this endpoint takes a map, with the order id under "ids" and the
        // agree value under "status".
        apiService.refundUserOrder(ArrayMap<String, Any>().apply {
            put("ids", orderId)
            put("status", agree)
        }).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
            })
    }
}
