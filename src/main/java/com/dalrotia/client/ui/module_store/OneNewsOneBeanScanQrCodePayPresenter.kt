/*
 * Sends the pay and cancel requests for a scanned store order and hands successful responses to
 * caller-supplied callbacks. Each call builds a form map, registers its subscription through
 * addDisposable and applies RxScheduler.sync(). On error it reports through showError and does not
 * call the callback.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.StorePayStateEntity
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneBeanScanQrCodePayPresenter :
    BasePresenter<OneNewsOneBeanScanQrCodePayView>() {

    fun orderPay(
        storeToken: String,
        order: String,
        text: String,
        payPassword: String,
        data: ((StorePayStateEntity) -> Unit) = {}
    ) {
        // Keys orderId, text and password are the fields of the pay request; the store token
        // travels separately as the first argument.
        val map = ArrayMap<String, String>().apply {
            put("orderId", order)
            put("text", text)
            put("password", payPassword)
        }
        apiService.orderPay(storeToken, map)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StorePayStateEntity>() {
                override fun finished(state: Boolean) {}
                override fun onError(e: ApiException) {
                    showError(e)
                }

                // The callback gets the entity whatever its code, after showContent. Deciding
                // success from the code is left to the caller.
                override fun onSuccess(entity: StorePayStateEntity) {
                    showContent()
                    data(entity)
                }
            })
    }

    /**
     * The default no-op callback lets callers such as onDestroy fire the cancel without handling
     * the reply.
     */
    fun cancelOrder(storeToken:String, text: String, data: ((StoreStateEntity) -> Unit) = {}) {
        val map = ArrayMap<String, String>().apply {
            put("text", text)
        }
        apiService.cancelOrder(storeToken, map)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreStateEntity>() {
                override fun finished(state: Boolean) {}
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(entity: StoreStateEntity) {
                    showContent()
                    data(entity)
                }
            })
    }
}
