/*
 * Requests an SMS code and performs the shop bean payment for the logged-in user. Both calls send
 * a form map whose phone comes from LoginUtils.mobile rather than from the caller. Each registers
 * its subscription through addDisposable and switches threads with RxScheduler.sync(). On success
 * it calls showContent and then passes the entity to the caller's callback; on failure only
 * showError runs, and the callback is not invoked.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class OneNewsOneBeanPaySmsPresenter : BasePresenter<OneNewsOneBeanPaySmsView>() {

    fun smsCodeByCode(
        storeToken: String,
        data: (StoreStateEntity) -> Unit = {}
    ) {
        apiService.smsCodeByCode(storeToken,
            ArrayMap<String, String>().apply {
                put("phone", LoginUtils.mobile)
            })
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreStateEntity>() {
                override fun onSuccess(entity: StoreStateEntity) {
                    showContent()
                    // The callback defaults to a no-op, so callers that ignore the result still
                    // get showContent.
                    data.invoke(entity)
                }

                override fun onError(e: ApiException) {
                    // Errors are not passed to the data callback, so callers learn of a failure
                    // only through the view's error display.
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * 店铺豆子支付
     */
    fun wandouPayByShop(
        storeToken: String,
        shopId: String,
        pay:String,
        payPassword:String,
        data: (StoreStateEntity) -> Unit = {}
    ){
        // Builds the same phone field as smsCodeByCode and adds the shop, pay and payPassword
        // values that the caller passes straight through.
        apiService.wandouPayByShop(
            storeToken,
            ArrayMap<String, String>().apply {
                put("phone", LoginUtils.mobile)
                put("shopId",shopId)
                put("pay",pay)
                put("payPassword",payPassword)
                put("code","12580")
            })
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreStateEntity>() {
                override fun onSuccess(entity: StoreStateEntity) {
                    showContent()
                    data.invoke(entity)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
