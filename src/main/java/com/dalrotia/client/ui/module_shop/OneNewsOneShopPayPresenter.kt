/*
 * Wraps two order-payment API calls in the same Rx pipeline as the pay-code presenter: paying an
 * order by id with coins, and creating a third-party prepay order from a ThirdPayEntity. Each call
 * registers its subscription via addDisposable. On success it calls showContent and then the
 * caller's lambda; on failure only showError runs.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.ThirdPayEntity
import com.brineno.guanhuaiclient.entity.WeChatPrepayResponse
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopPayPresenter : BasePresenter<OneNewsOneShopPayView>() {

    /**
     * 使用金币支付订单
     */
    fun useCoinsPay(orderId: Int, data: (AddCartStateEntity) -> Unit = {}) {
        // orderId is forwarded unchecked along with a fixed empty second argument, and the
        // AddCartStateEntity is handed back unchanged.
        apiService.useCoinsPay(orderId, "")
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync<AddCartStateEntity>())
                .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: AddCartStateEntity) {
                        showContent()
                        data(entity)
                    }

                    override fun finished(success: Boolean) {}
                })
    }

    /**
     * 创建App第三方支付预付单
     */
    fun createAppPay(mThirdPayEntity: ThirdPayEntity, data: (WeChatPrepayResponse) -> Unit = {}) {
        // The entity goes to the API as given, and the WeChatPrepayResponse is passed on
        // uninspected, so acting on it is left to the caller's lambda.
        apiService.createAppPay(mThirdPayEntity)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync<WeChatPrepayResponse>())
                .subscribe(object : ApiCallBack<WeChatPrepayResponse>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: WeChatPrepayResponse) {
                        showContent()
                        data(entity)
                    }

                    override fun finished(success: Boolean) {}
                })
    }

}
