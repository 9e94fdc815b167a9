/*
 * Sends a payment-password update for a store token and reports the server entity to the caller.
 * The request is tracked through addDisposable and scheduled by RxScheduler.sync(). On success it
 * calls showContent before the callback; errors go only to showError.
 */
package com.dalrotia.client.ui.module_store

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneBeanPwdSettingPresenter : BasePresenter<OneNewsOneBeanPwdSettingView>() {

    /**
     * 修改支付密码
     */
    fun updatePayPassword(
        storeToken:String,
        pwd: String,
        pwdConfirm: String,
        data: (StoreStateEntity) -> Unit = {}
    ) {
        apiService.updatePayPassword(
            storeToken,
            ArrayMap<String, String>().apply {
                // The settings activity calls this only after both entries match, so these two
                // fields carry the same value from that screen.
                put("payPassword", pwd)
                put("payPasswordNew", pwdConfirm)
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
