/*
 * Runs the login API calls for the password screen. Each call adds its disposable to the base
 * presenter when subscribed, applies RxScheduler.sync, and handles the answer in an ApiObserver.
 * Results reach the screen through mView, which may be null. login and socialLogin save the user
 * with LoginUtils and call loginSuccess, and their finished callbacks dismiss the loading popup.
 * exchangeOpenId and getCode leave the popup alone and report through callbacks.
 */
package com.dalrotia.client.ui.login

import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.SmsParam
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.WxLoginEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.RSAUtil

class PasswordLoginPresenter: BasePresenter<PasswordLoginView>(){


    /**
     * mobileLogin登录
     */
    fun login( entity: LoginParams) {
        apiService.login(entity)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiObserver<CodeLoginEntity>() {

                    override fun onError(e: ApiException?) {
                        toast(e)
                    }

                    override fun onSuccess(result: CodeLoginEntity) {
                        // Only code 0 counts as a login. For any other code, msg is passed to
                        // loginFaild when it is non-null, and otherwise nothing is shown.
                        if (result.code == 0) {
                            showContent()
                            // Copies token_expire onto the user before saving, so the stored user
                            // carries its expiry.
                            result.user.tokenExpired = result.token_expire
                            LoginUtils.saveUserInfo(result.user)
                            mView?.loginSuccess()
                        }else{
                            result.msg?.let { mView?.loginFaild(it) }
                        }
                    }

                override fun finished(isSuccess: Boolean) {
                    // Dismisses the popup without looking at isSuccess, so it closes after success
                    // and failure alike.
                    mView?.dissMissLoad()
                }
                })
    }

    /**
     * 第三方登录
     * social
     */
    fun socialLogin( entity: LoginParams) {
        // Like login, this reports errors and dismisses the loading popup.
        apiService.socialLogin(entity)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiObserver<UserEntity>() {

                    override fun onSuccess(result: UserEntity) {
                        // Unlike login, no result code is checked; every UserEntity received is
                        // saved as the logged-in user.
                        showContent()
                        LoginUtils.saveUserInfo(result)
                        mView?.loginSuccess()
                    }

                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }
                    override fun onError(e: ApiException?) {
                        toast(e)
                    }
                })
    }

    /** Trades a WeChat authorization code for its openid; errors are toasted and [success] gets the answer. */
    fun exchangeOpenId(code: String, success: (data: WxLoginEntity) -> Unit) {
        apiService.wxLogin(code)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiObserver<WxLoginEntity>() {
                override fun onSuccess(result: WxLoginEntity) {
                    success(result)
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                // Nothing here needs closing, because this call never shows the loading popup.
                override fun finished(isSuccess: Boolean) {}
            })
    }

    /** Sends the SMS login code to the (RSA-encrypted) number; [failed] runs when it could not be sent. */
    fun getCode(mobile: String, failed: () -> Unit) {
        apiService.oneNewsSmsCode(SmsParam(RSAUtil.encrypt(mobile)))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(result: Any) {
                    // PasswordLoginActivity's getCodeSuccess does nothing.
                    mView?.getCodeSuccess()
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                    // The toast comes first, then failed lets the caller undo whatever it set up
                    // for the send.
                    failed()
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
