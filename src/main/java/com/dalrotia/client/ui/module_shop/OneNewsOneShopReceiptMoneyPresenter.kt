/*
 * Sends a scan-code payment request and routes the result back to the screen. The code, amount,
 * coinId, shopId, type and password arguments are sent as one ArrayMap of strings, the
 * subscription is registered with addDisposable, and threading goes through RxScheduler.sync(). On
 * success, showContent runs and the AddCartStateEntity is passed to the data lambda. On failure,
 * the error is shown along with a toast. In both cases, finished calls the view's dissMissLoad.
 */
package com.dalrotia.client.ui.module_shop

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopReceiptMoneyPresenter : BasePresenter<OneNewsOneShopReceiptMoneyView>() {

    fun scanCode(
        code: String,
        amount: String,
        coinId: String,
        shopId: String,
        type: String,
        password: String,
        data: ((getCode: AddCartStateEntity) -> Unit) = {}
    ) {
        getApiService().scanCode(
            ArrayMap<String, String>().apply {
                put("code", code)
                put("amount", amount)
                put("coinId", coinId)
                put("shopId", shopId)
                put("type", type)
                put("password", password)
            }
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    // data defaults to a no-op, so a caller that omits it only gets showContent.
                    data(result)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

}
