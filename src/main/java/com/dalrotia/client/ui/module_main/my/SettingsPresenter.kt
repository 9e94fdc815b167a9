/*
 * Sends the settings screen's account requests and passes their results to callbacks supplied by
 * the caller. Logout and the version check go through getApiService() as Rx streams. Each
 * registers its subscription with addDisposable and is composed with RxScheduler.sync(). On
 * failure it toasts the ApiException; on success it hands the response to the callback. Account
 * deletion goes through OkHttpNet with a plain callback instead, and judges success by a code
 * field in the raw JSON reply.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.AppVersion
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import org.json.JSONObject

class SettingsPresenter : BasePresenter<SettingsView>() {

    /**
     * success runs only on a successful response; a failure shows a toast and never calls success.
     */
    fun logout(success: () -> Unit) {
        getApiService().logOut()
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>(){
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: Any) {
                    success.invoke()
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * 申请注销账号
     */
    fun logoff(userId: String,password: String,success: () -> Unit) {
        // There is no toast or callback for errors here, so a failed deletion is silent to the
        // caller.
        OkHttpNet.getInstance().logoff(userId,password,
            object : OkHttpNet.OkhttpCallback {
                override fun onSuccess(msg: String) {
                    // JSONObject throws if msg is not valid JSON.
                    val jsonObject = JSONObject(msg)
                    // Only an integer code of 0 counts as success; a missing code or any other
                    // value, e.g. 1, leaves success uncalled.
                    if(jsonObject.has("code")){
                        val code = jsonObject.getInt("code")
                        if(code == 0){
                            success.invoke()
                        }
                    }
                }

                override fun onError(ex: Exception) {
                }
            })
    }

    /**
     * 检查版本
     */
    fun checkAppVersion(checkSuccess: (AppVersion) -> Unit){
        // The parsed AppVersion goes straight to checkSuccess; nothing here compares it with the
        // installed version.
        getApiService().checkAppVersion()
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AppVersion>() {
                override fun onSuccess(data: AppVersion) {
                    checkSuccess.invoke(data)
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
