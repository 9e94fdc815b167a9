/*
 * Creates a store order through the API service for the receipt screen. createOrder packs the
 * shop, amount, payer and transaction fields into a string map, sends it with the store token, and
 * ties the subscription to the presenter's disposables. On success it restores content and hands
 * the order to the caller's callback; on error it only reports through showError.
 */
package com.dalrotia.client.ui.module_store

import android.annotation.SuppressLint
import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.StoreOrderEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneBeanReceiptMoneyPresenter:BasePresenter<OneNewsOneBeanReceiptCodeView>() {

    /**
     * 创建订单
     * shopId    string    店铺ID
     * totalAmount    string    总金额
     */
    @SuppressLint("CheckResult")
    fun createOrder(
        storeToken:String,
        shopId:String,
        totalAmount:String,
        amountDetails:String,
        transactionType:String,
        text:String,
        userId:String,
        data:(StoreOrderEntity)->Unit = {},
    ) {
        // The safe-call chain means a null apiService sends nothing and never invokes the
        // callback.
        this
            .apiService
            ?.createOrder(
                token = storeToken,
                params = ArrayMap<String, String>().apply {
                    // All values go as strings; the caller has already turned null fields into "".
                    put("shopId", shopId)
                    put("totalAmount", totalAmount)
                    put("amountDetails", amountDetails)
                    put("transactionType", transactionType)
                    put("text", text)
                    put("userId", userId)
                }
            )
            ?.doOnSubscribe {
                // Registering the subscription lets the base presenter dispose of it with the rest
                // of its work.
                addDisposable(it)
            }
            ?.compose(RxScheduler.sync())
            ?.subscribe(object :ApiCallBack<StoreOrderEntity>(){
                // The caller's callback is not invoked here, so UI resets done inside it do not
                // happen on failure.
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                // showContent runs before the callback, so the callback sees the content state
                // already restored.
                override fun onSuccess(result: StoreOrderEntity) {
                    showContent()
                    data.invoke(result)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })

    }
}
