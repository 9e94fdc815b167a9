/*
 * Builds a request body from the ID number, the real name and the stored user ID, and sends it
 * through the API service. On success it calls the caller's lambda; on failure it shows a toast
 * built from the error.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.util.LoginUtils

/**
 *  实名认证页面的presenter
 */
class RealNameAuthenticationPresenter : BasePresenter<RealNameAuthenticationView>() {


    /**
     * 实名认证
     * @param realName String
     * @param idCard String
     * @param success Function0<Unit>
     */
    fun realNameAuthentication(realName: String, idCard: String, success: () -> Unit) {
        val body = toMyRequestBody(hashMapOf<String, Any?>("idCard" to idCard, "realName" to realName, "userId" to LoginUtils.getUserId()))
        // The subscription is handed to addDisposable as soon as it is subscribed, before the
        // request's reply arrives.
        apiService.realNameAuthentication(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    success()
                }

                // Errors are only toasted here; the caller's success lambda is not run, so the
                // page stays open.
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })

    }

}
