/*
 * Runs the store's pay-code requests (create a code, look up an order, cancel an order, query the
 * pay method) for a view tied to OneNewsOneBeanPayCodeView. Each method sends one apiService call
 * with the store token, registers the subscription through addDisposable, and applies
 * RxScheduler.sync(). On success it calls showContent and then hands the entity to the caller's
 * lambda. On an ApiException it calls showError and the lambda is skipped.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.StoreUserCodeEntity
import com.brineno.guanhuaiclient.entity.StoreUserOrderEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.functions.Consumer

class OneNewsOneBeanPayCodePresenter : BasePresenter<OneNewsOneBeanPayCodeView>() {
    /**
     * The data lambda defaults to a no-op, so a caller can trigger the request only for its effect
     * on the view.
     */
    fun createCode(storeToken: String, data: (StoreUserCodeEntity) -> Unit = {}) {
        // The disposable is added in doOnSubscribe, so the request is tracked from the moment it
        // starts rather than after a result arrives.
        apiService.createCode(storeToken)
                .doOnSubscribe(Consumer { this.addDisposable(it) })
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<StoreUserCodeEntity>() {
                    override fun onError(e: ApiException) {
                        // The caller's lambda is not invoked on this path, so code waiting on it
                        // gets no signal of the failure.
                        showError(e)
                    }

                    override fun onSuccess(entity: StoreUserCodeEntity) {
                        // showContent runs before the lambda, so the view is already out of its
                        // loading or error state when the caller acts on the entity.
                        showContent()
                        data.invoke(entity)
                    }

                    // Nothing runs after either outcome, so all cleanup depends on onError and
                    // onSuccess.
                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    fun selOrder(storeToken: String, text: String, data: (StoreUserOrderEntity) -> Unit = {}) {
        // The request body holds only the key "text", carrying the caller's string unchanged.
        val params = ArrayMap<String, String>().apply {
            put("text", text)
        }

        apiService.selOrder(storeToken, params)
                .doOnSubscribe(Consumer { this.addDisposable(it) })
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<StoreUserOrderEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: StoreUserOrderEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }

    /**
     * Follows the same flow as selOrder but returns a StoreStateEntity, whose code and msg the
     * caller checks.
     */
    fun cancelOrder(storeToken: String, text: String, data: (StoreStateEntity) -> Unit = {}) {
        val params = ArrayMap<String, String>().apply {
            put("text", text)
        }

        apiService.cancelOrder(storeToken, params)
                .doOnSubscribe(Consumer { this.addDisposable(it) })
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<StoreStateEntity>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: StoreStateEntity) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }

    /**
     * Takes no parameters besides the token and returns the store's StorePayMethod to the lambda.
     */
    fun selectIsWithoutCodePay(storeToken: String, data: (StorePayMethod) -> Unit = {}) {
        apiService.selectIsWithoutCodePay(storeToken)
                .doOnSubscribe(Consumer { this.addDisposable(it) })
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<StorePayMethod>() {
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun onSuccess(entity: StorePayMethod) {
                        showContent()
                        data.invoke(entity)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }
}
