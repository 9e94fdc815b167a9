/*
 * Sends the read and update requests for a store's without-code payment flag, and hands each reply
 * to a lambda from the caller rather than to a view method. Both calls register their subscription
 * through addDisposable on subscribe and run through RxScheduler.sync. Both send an ApiException
 * failure to showError, and on success they call showContent before invoking the lambda. The
 * lambdas default to no-ops, so a caller may leave them out.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneBeanSettingPresenter: BasePresenter<OneNewsOneBeanSettingView>() {
    /**
     * The lambda runs only on success. A failure reaches only showError, so the caller keeps its
     * earlier state.
     */
    fun selectIsWithoutCodePay(storeToken: String, data: (storeStateEntity: StorePayMethod) -> Unit = {}) {
        apiService.selectIsWithoutCodePay(storeToken)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync<StorePayMethod>())
                .subscribe(
                        object : ApiCallBack<StorePayMethod>() {
                            override fun onError(e: ApiException) {
                                this@OneNewsOneBeanSettingPresenter.showError(e)
                            }

                            override fun onSuccess(state: StorePayMethod) {
                                this@OneNewsOneBeanSettingPresenter.showContent()
                                data(state)
                            }

                            override fun finished(isSuccess: Boolean) {}
                        }
                )
    }

    fun updateIsWithoutCodePay(
            storeToken: String,
            isWithoutCodePay: String,
            data: (storeStateEntity: StoreStateEntity) -> Unit = {}) {
        // The request body has a single entry keyed "isWithoutCodePay", holding the value the
        // caller chose, e.g. "1" to switch it on.
        val map = ArrayMap<String, String>()
        map.put("isWithoutCodePay", isWithoutCodePay)
        apiService.updateIsWithoutCodePay(storeToken, map)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync<StoreStateEntity>())
                .subscribe(
                        object : ApiCallBack<StoreStateEntity>() {
                            override fun onError(e: ApiException) {
                                this@OneNewsOneBeanSettingPresenter.showError(e)
                            }

                            // Success means only that the call completed. The caller still has to
                            // check the returned code, as the settings screen does with code 0.
                            override fun onSuccess(state: StoreStateEntity) {
                                this@OneNewsOneBeanSettingPresenter.showContent()
                                data(state)
                            }

                            override fun finished(isSuccess: Boolean) {}
                        }
                )
    }
}
