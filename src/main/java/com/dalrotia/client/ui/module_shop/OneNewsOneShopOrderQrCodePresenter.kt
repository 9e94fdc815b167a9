/*
 * Requests a new QR code for an order and hands the parsed entity back to the caller. createCode
 * registers the subscription through addDisposable, runs the call through RxScheduler.sync(), and
 * answers through ApiCallBack. On success the view is switched to content before the callback
 * runs. On error only showError is called, so the caller's callback never fires.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopOrderQrCodePresenter : BasePresenter<OneNewsOneShopOrderQrCodeView>() {
    fun createCode(
        orderId: String,
        shopId: String,
        qrcodeType: Int,
        data: (NewCodeEntity) -> Unit = {}
    ) {
        // The API takes the type first, then shopId and orderId, unlike this method's parameter
        // order.
        apiService
            .createNewCode(qrcodeType, shopId, orderId)
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewCodeEntity>() {
                override fun onError(exception: ApiException?) {
                    showError(exception)
                }

                // showContent runs before data(model), so the view state has changed before the
                // activity renders the code.
                override fun onSuccess(model: NewCodeEntity) {
                    showContent()
                    data(model)
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    fun createCode(orderId: String, data: (NewCodeEntity) -> Unit = {}) {

    }
}
