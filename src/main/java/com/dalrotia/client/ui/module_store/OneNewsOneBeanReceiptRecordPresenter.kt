/*
 * Loads receipt record pages and sends refund requests through apiService. Each request registers
 * its subscription with addDisposable, runs through RxScheduler.sync(), and reports failure
 * through showError and success through showContent. List results go to the view's
 * getStoreDataSuccess with the same isLoadMore flag, and refund results go to the caller's lambda.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.StorePayStateEntity
import com.brineno.guanhuaiclient.entity.StoreShopRecordPageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneBeanReceiptRecordPresenter : BasePresenter<OneNewsOneBeanReceiptRecordView>() {

    /**
     * The last page number requested; 0 means none yet.
     */
    private var page = 0

    /**
     * A refresh resets to page 1; load-more asks for the next page. The counter moves forward
     * before the call and steps back if a load-more fails, so the same page is asked for again.
     */
    fun shopEntranceList(
        storeToken: String,
        shopId: String,
        isLoadMore: Boolean = false
    ) {
        if (!isLoadMore) {
            page = 0
        }
        apiService.shopEntranceList(storeToken,shopId,++page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreShopRecordPageEntity>() {
                override fun onError(e: ApiException) {
                    // A failed refresh does not step back, so page stays at 1.
                    if (isLoadMore) page--
                    showError(e)
                }
                override fun onSuccess(data: StoreShopRecordPageEntity) {
                    showContent()
                    // If no view is attached, the loaded page is dropped.
                    mView?.run {
                        getStoreDataSuccess(isLoadMore, data)
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }


    fun orderRefund(
        storeToken: String,
        orderId: String,
        data: (StorePayStateEntity) -> Unit = {}
    ) {
        // The order id is sent as the "id" entry of a map.
        apiService.orderRefund(storeToken, ArrayMap<String, String>().apply { put("id", orderId) })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StorePayStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(result: StorePayStateEntity)  {
                    showContent()
                    // The result is passed on whatever its code, so the caller has to check the
                    // code.
                    data.invoke(result)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
