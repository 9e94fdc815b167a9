/*
 * Sends the two password-recovery requests. Each one passes its subscription to addDisposable and
 * applies RxScheduler.sync() before subscribing. getCode reports through the view's getCodeSuccess
 * or getCodeError, while forgetPwd reports through a callback from the caller.
 */
package com.dalrotia.client.ui.login

import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.ForgetPwdParam
import com.brineno.guanhuaiclient.entity.SmsParam
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ForgetPasswordPresenter : BasePresenter<ForgetPasswordView>() {
    fun getCode(mobile: String) {
        apiService.sendSmsCode(SmsParam(mobile)).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {

                    override fun finished(isSuccess: Boolean) {

                    }

                    override fun onSuccess(data: Any) {
                        // mView is nullable, and ?.apply skips the callback when it is null.
                        mView?.apply {
                            getCodeSuccess()
                        }
                    }

                    override fun onError(exception: ApiException?) {
                        // The toast runs even when no view is attached.
                        toast(exception)
                        mView?.apply {
                            getCodeError()
                        }
                    }

                })
    }

    fun forgetPwd(mobile: String, code: String, password: String, pwd: String, success: (CodeLoginEntity) -> Unit) {
        // ForgetPwdParam takes the code before the mobile, the reverse of this method's parameter
        // order.
        apiService.forgetPwd(ForgetPwdParam(code, mobile, password, pwd)).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync()).subscribe(object : ApiObserver<CodeLoginEntity>() {

                    override fun onSuccess(codeLoginEntity: CodeLoginEntity) {
                        // A delivered response still carries a business code. Only 0 calls
                        // success, and any other value passes its msg to toastMsg.
                        if (codeLoginEntity.code == 0) {
                            success.invoke(codeLoginEntity)
                        } else {
                            toastMsg(codeLoginEntity.msg)
                        }
                    }

                    override fun onError(exception: ApiException?) {
                        toast(exception)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }
}
