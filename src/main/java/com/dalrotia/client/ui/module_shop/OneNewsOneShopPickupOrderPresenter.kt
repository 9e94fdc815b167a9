/*
 * Queries self-pickup orders page by page, filtered by status, shop, pickup point, phone and time
 * range, and runs manual pickup-code verification, both through apiService. List results go to the
 * view's getPickupOrderList, while the verification result goes to a lambda supplied by the
 * caller. The page field carries over between calls: a fresh query resets it and a load-more
 * continues from it. The filters are not stored, so a load-more should repeat the filters of the
 * query it continues.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

/**
 * 描述：商品核销
 */
 class OneNewsOneShopPickupOrderPresenter : BasePresenter<OneNewsOneShopPickupOrderView>() {

    /**
     * Last page number requested; 0 means nothing has been requested yet, so the first request
     * sends page 1.
     */
    private var page = 0

    fun selSelfPickupData(
        status: Int,
        shopId: Int,
        pickupId: Int,
        mobile: String? = null,
        beginTime: String? = null,
        endTime: String? = null,
        isLoadMore: Boolean = false
    ) {
        // A fresh query restarts the numbering, e.g. after pages 1 to 3 were loaded, page goes
        // back to 0 and this request sends 1.
        if (!isLoadMore) {
            page = 0
        }
        // Pre-increment means the page is advanced before the response arrives; a failed request
        // rolls it back.
        apiService.selPickupOrder(
            status,
            shopId,
            pickupId,
            mobile,
            beginTime,
            endTime,
            ++page
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<OrderDetail>>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }

                override fun onError(e: ApiException) {
                    // Undoing the increment lets the next load-more ask for the same page again,
                    // e.g. a failed page 3 leaves page at 2, so the retry sends 3.
                    page--
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ArrayList<OrderDetail>) {
                    showContent()
                    // isLoadMore is passed through unchanged, so the view decides how to combine
                    // this page with what it already shows.
                    mView?.getPickupOrderList(isLoadMore,data)
                }
            })
    }

    /**
     * Sends orderId and pickupId to the manual verification call and gives the reply to data,
     * which does nothing by default.
     */
    fun verifyPickupCodeManual(
        orderId: Int,
        pickupId: Int,
        data: (data: AddCartStateEntity) -> Unit = {}
    ) {
        apiService.verifyPickupCodeManual(
            orderId,
            pickupId
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }

                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(mData: AddCartStateEntity) {
                    showContent()
                    // The callback runs only on success; on error the caller hears nothing, and
                    // only showError and the toast report it.
                    data.invoke(mData)
                }
            })
    }

}
