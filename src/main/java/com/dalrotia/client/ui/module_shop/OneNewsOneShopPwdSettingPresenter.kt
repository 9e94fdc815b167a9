/*
 * Presenter that makes the two network calls behind the payment password screen: sending an SMS
 * code and updating the password. Each request registers its subscription through addDisposable as
 * soon as it is subscribed, then passes through RxScheduler.sync before ApiCallBack delivers the
 * outcome.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.SmsParam
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.RSAUtil

class OneNewsOneShopPwdSettingPresenter: BasePresenter<OneNewsOneShopPwdSettingView>() {

    /**
     * code defaults to empty for a first-time set, and data defaults to a no-op. data runs only on
     * success, and errors go to showError, so the caller never sees them.
     */
    fun updatePassword(
        pwd: String,
        code: String = "",
        data: (AddCartStateEntity) -> Unit = {}
    ) {
        getApiService().updatePassword(pwd, code).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddCartStateEntity>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                }
                override fun onSuccess(result: AddCartStateEntity) {
                    showContent()
                    data(result)
                }
                override fun finished(isSuccess: Boolean) {}
            })
    }

    fun getCode(mobile: String) {
        // The mobile number is RSA-encrypted before it is placed in SmsParam. On failure the error
        // is toasted and the view is told to re-enable its code button.
        val mobileRSA = RSAUtil.encrypt(mobile)
        getApiService().sendSmsCode(SmsParam(mobileRSA)).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                   mView?.getCodeSuccess()
                }

                override fun onError(e: ApiException) {
                    toast(e)
                    mView?.getCodeError()
                }

                override fun finished(isCache: Boolean) {}
            })

    }
}
