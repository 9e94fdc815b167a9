/*
 * Sends the SMS-code and phone-binding requests and reports the results to BindingPhoneNumberView.
 * Each call registers its subscription through addDisposable and applies RxScheduler.sync() before
 * it subscribes. Successful binds update the locally stored mobile through LoginUtils. Failures
 * show a toast, and only getCode reports an error back to the view.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.SmsParam
import com.brineno.guanhuaiclient.entity.SocialLoginEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.RSAUtil

class BindingPhoneNumberPresenter : BasePresenter<BindingPhoneNumberView>() {

    fun getCode(mobile: String) {
        // The number is RSA-encrypted with RSAUtil before it is put in SmsParam.
        val encrypt = RSAUtil.encrypt(mobile)
        apiService.sendSmsCode(SmsParam(encrypt)).doOnSubscribe { d -> addDisposable(d) }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {

            override fun onSuccess(data: Any) {
                mView?.getCodeSuccess()
            }

            override fun finished(success: Boolean) {}

            override fun onError(e: ApiException) {
                toast(e)
                mView?.getCodeError()
            }
        })

    }

    fun binding(mobile: String, code: String) {
        // bindMobile is the number LoginUtils holds for the current user, and mobile is the new
        // number.
        val map = mapOf(
                "bindMobile" to LoginUtils.getMobile(),
                "mobile" to mobile,
                "verifyCode" to code
        )
        val requestBody = toMyRequestBody(this, data = map)
        apiService.bindingPhoneNumber(requestBody).doOnSubscribe { d -> addDisposable(d) }.compose(RxScheduler.sync()).subscribe(object : ApiObserver<String>() {

            override fun onSuccess(data: String) {
                // The stored number changes only after the server accepts the bind.
                LoginUtils.updateMobile(mobile)
                mView?.bindingSuccess()
            }

            override fun finished(success: Boolean) {}

            override fun onError(e: ApiException) {
                toast(e)
            }
        })
    }

    fun thirdBinding(openId: String, type: String, mobile: String, code: String) {
        // Maps the login type to its request key, for example type "4" sends openId as qqOpenId.
        var key = when (type) {
            "3" -> "wxOpenId"
            "4" -> "qqOpenId"
            "5" -> "wbOpenId"
            "6" -> "appleOpenId"
            "7" -> "zfbOpenId"
            "8" -> "dyOpenId"
            else -> ""
        }
        val map = mapOf(
                key to openId,
                "mobile" to mobile,
                "verifyCode" to code
        )
        val requestBody = toMyRequestBody(this, data = map)
        apiService.thirdBindingPhoneNumber(requestBody).doOnSubscribe { d -> addDisposable(d) }.compose(RxScheduler.sync()).subscribe(object : ApiObserver<SocialLoginEntity>() {

            override fun onSuccess(data: SocialLoginEntity) {
                // The view is told of success only when code is 0 and the returned user has a
                // non-empty mobile. Otherwise the server's msg is toasted and the screen stays
                // open.
                if (data.code == 0) {
                    if (data.data != null && !data.data.user.mobile.isNullOrEmpty()) {
                        LoginUtils.updateMobile(mobile)
                        // token_expire is copied onto the user before saving, so the stored user
                        // keeps the token's expiry.
                        data.data.user.tokenExpired = data.data.token_expire
                        LoginUtils.saveUserInfo(data.data.user)
                        mView?.bindingSuccess()
                    } else {
                        toastMsg(data.msg)
                    }
                } else {
                    toastMsg(data.msg)
                }
            }

            override fun finished(success: Boolean) {}

            override fun onError(e: ApiException) {
                toast(e)
            }
        })
    }
}
