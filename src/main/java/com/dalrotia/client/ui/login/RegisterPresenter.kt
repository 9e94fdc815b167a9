/*
 * Sends registration and SMS-code requests to the API and reports the results to the attached
 * RegisterView. Each request hands its subscription to addDisposable as soon as it subscribes,
 * switches schedulers through RxScheduler.sync, and answers through view callbacks. Registration
 * checks the mobile number locally before sending anything. The code request encrypts the number
 * with RSAUtil before sending it.
 */
package com.dalrotia.client.ui.login

import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.LoginParam
import com.brineno.guanhuaiclient.entity.SmsParam
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.RSAUtil

/**
 *  描述：相关接口请求逻辑处理
 */
class RegisterPresenter : BasePresenter<RegisterView>() {


    /**
     * 公钥
     */
    val RSA_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzzhgLSUH3jX+hrj6+kreJgPPWxdA84U2\n" +
            "lIYVnq0/TUe6JuKvkLPVe8YcVMWfEJK7EuTG55avhZhIyIzw28chIxqzaC/nm0X04exvt84G8ssi\n" +
            "so6pJMo+t28xs1IsEenVmvlD7Zq6TfliIS8BLVr84lpyZkD7n+qZ3gH45vDShhxhOJjr7kFmpXkC\n" +
            "U1d3wXe4iu8JybmZRQFPqBVMaAanW8hTUMrK4JYecuGp7G9enjyX6myFwYwoqBflHy2eSLGfPFPa\n" +
            "S/a2OsUTcDoaQ+VTXRM81UqjbyQd2L9UCOSj8jNwT2GuNI9fmVg8EhJ3IR7LU2xP6rmqJD7ldDjA\n" +
            "m2IVowIDAQAB"

    /**
     * 注册
     */
    fun regAccount(entity: LoginParam) {
        // Only a non-null, non-empty mobile reaches the network. A whitespace-only number still
        // passes this check.
        if (null != entity.mobile && entity.mobile!!.isNotEmpty()){

            getApiService().regAccount(entity)
                .doOnSubscribe {addDisposable(it)}
                .compose(RxScheduler.sync())
                .subscribe(object : ApiObserver<CodeLoginEntity>(){
                    override fun onError(e: ApiException) {
                        toast(e)
                    }

                    override fun onSuccess(result: CodeLoginEntity) {
                        // A code of 0 is success. Any other code forwards msg to loginFaild, and a
                        // null msg means the view gets no failure callback at all.
                        if (result.code ==0){
                            showContent()
                            mView?.loginSuccess()
                        }else {
                            result.msg?.let {
                                mView?.loginFaild(it)
                            }
                        }
                    }
                    // Dismisses the loading state without looking at isSuccess.
                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }
                })
        } else {
            // This path only shows a toast, so dissMissLoad is not called here.
            toastMsg("手机号不能为空")
            return
        }
    }

    /**
     * 获取验证码
     */
    fun getCode(mobile: String) {
        // The plain number is never sent; SmsParam carries the encrypted value.
        val newMobile = RSAUtil.encrypt(mobile)
        getApiService().sendSmsCode(SmsParam(newMobile))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getCodeSuccess()
                }
                // Shows the error and also calls getCodeError, so the view can react to the failed
                // request.
                override fun onError(e: ApiException?) {
                    toast(e)
                    mView?.getCodeError()
                }
                // Left empty because this request shows no loading state to dismiss.
                override fun finished(isSuccess: Boolean) {

                }
            })
    }

}
