/*
 * Sends login requests through apiService and hands each result either to a lambda supplied by the
 * caller or to the view. Every request registers its subscription with addDisposable and passes
 * through RxScheduler.sync(). Failures are shown with the base presenter's toast. exchangeOpenId
 * and oneKeyLogin report success only through their lambda arguments, while login saves the user
 * and then calls LoginView.loginSuccess.
 */
package com.dalrotia.client.ui.login

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.WxLoginEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.LoginUtils

class LoginPresenter : BasePresenter<LoginView>() {
    /**
     * Passes code to wxLogin and gives the WxLoginEntity only to success. Errors are toasted and
     * never reach the caller.
     */
    fun exchangeOpenId(code: String,success: (data: WxLoginEntity) -> Unit) {
        apiService.wxLogin(code)
            .doOnSubscribe { this@LoginPresenter.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WxLoginEntity>() {
                override fun onSuccess(data: WxLoginEntity) {
                    success(data)
                }

                override fun onError(ex: ApiException) {
                    super@LoginPresenter.toast(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * token may be null and is put into the request map as it is. deviceType defaults to "0", and
     * appId is fixed.
     */
    fun oneKeyLogin(token:String?,deviceType: String="0",success: () -> Unit){
        apiService.oneKeyLogin(hashMapOf("token" to token,"deviceType" to deviceType,"appId" to "239"))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CodeLoginEntity>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onSuccess(data: CodeLoginEntity) {
                    // A delivered response can still be a failure. Only code 0 saves data.user and
                    // calls success; any other code shows a fixed toast, and success is not
                    // called.
                    if (data.code==0){
                        LoginUtils.saveUserInfo(data.user)
                        success.invoke()
                    }else{
                        ToastUtils.showShort("登录失败")
                    }
                }

                override fun onError(ex: ApiException) {
                    super@LoginPresenter.toast(ex)
                }

            })

    }


    /**
     * 三方登录
     */
    fun login(entity: LoginParams) {
        // Social login saves the user before notifying the view, so loginSuccess can read the
        // stored user. Errors are toasted; the view gets no failure callback.
        apiService.socialLogin(entity)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiObserver<UserEntity>() {
                override fun onSuccess(userEntity: UserEntity) {
                    showContent()
                    LoginUtils.saveUserInfo(userEntity)
                    mView?.loginSuccess(userEntity)
                }

                // ex is nullable here. showContent runs on both the success and the error path,
                // and the toast appears only when ex is present.
                override fun onError(ex: ApiException?) {
                    showContent()
                    ex?.let { super@LoginPresenter.toast(it) }
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

}
