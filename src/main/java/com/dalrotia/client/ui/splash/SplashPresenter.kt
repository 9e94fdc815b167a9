/*
 * Presenter for the splash screen that fetches the launch ad, the theme config, the upload file
 * settings and the app colours. Each request registers its subscription with addDisposable, so the
 * base presenter can dispose of it, and then applies RxScheduler.sync(). Results go back only
 * through the caller's lambdas, and the presenter keeps no state of its own. On failure, each
 * request shows a toast and calls the error lambda, except getUploadFile, which has no error
 * lambda.
 */
package com.dalrotia.client.ui.splash

import com.brineno.guanhuaiclient.entity.AppColorEntity
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.brineno.guanhuaiclient.entity.UploadFileEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.RSAUtil
import org.json.JSONObject
import java.util.ArrayList

class SplashPresenter : BasePresenter<SplashView>() {
    /**
     * Asks for the launch ad with the fixed appId "239" and passes the entity on as it arrives.
     */
    fun getLaunchAd(success: (LaunchAdEntity) -> Unit, error: () -> Unit) {
        val maps = HashMap<String, String>()
        maps["appId"] = "239"
        // The disposable is registered as soon as the subscription starts, so cancelling through
        // the presenter stops even a request still in flight.
        getApiService().getLaunchAd(maps)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LaunchAdEntity>() {
                override fun onSuccess(data: LaunchAdEntity) {
                    success.invoke(data)
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                    error.invoke()
                }

                // No completion work is needed, since the success and error lambdas already carry
                // the outcome.
                protected override fun finished(isSuccess: Boolean) {}
            })
    }

    /* 获取服务端配置的app主题 */
    fun getAppThemeConfigByAppId(
        success: (AppThemeEntity) -> Unit,
        error: () -> Unit
    ) {
        // Same pipeline as getLaunchAd, but the request takes no parameters.
        getApiService().getAppThemeConfigByAppId()
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiCallBack<AppThemeEntity>() {
                override fun onSuccess(data: AppThemeEntity) {
                    success.invoke(data)
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                    error.invoke()
                }

                protected override fun finished(isSuccess: Boolean) {}
            })
    }

    /* 获取服务端配置的文件名 */
    fun getUploadFile(success: (UploadFileEntity) -> Unit) {
        // Here the app id is a plain argument, and the response body is an encrypted string rather
        // than an entity.
        getApiService().getUploadFile("239")
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    // The text is decrypted with RSAUtil and parsed; JSONObject throws
                    // JSONException if the result is not a valid JSON object.
                    val decrypt = RSAUtil.decrypt(data)
                    val json = JSONObject(decrypt)
                    // A missing key becomes an empty string rather than an error; for example,
                    // {"fileA":"a","fileName":"n"} gives fileA "a", fileName "n" and empty fileS
                    // and fileP.
                    val fileA = if (json.has("fileA")) json.getString("fileA") else ""
                    val fileS = if (json.has("fileS")) json.getString("fileS") else ""
                    val fileP = if (json.has("fileP")) json.getString("fileP") else ""
                    val fileName = if (json.has("fileName")) json.getString("fileName") else ""
                    // The constructor order is fileA, fileS, fileName, fileP, which differs from
                    // the order in which the keys are read above.
                    success.invoke(UploadFileEntity(fileA, fileS, fileName, fileP))
                }

                override fun onError(ex: ApiException?) {
                    // There is no error lambda, so the caller hears only about success.
                    toast(ex)
                }

                protected override fun finished(isSuccess: Boolean) {}
            })
    }

    fun selectAppColor(
        success: (ArrayList<AppColorEntity>) -> Unit,
        error: () -> Unit
    ) {
        // Queries with the argument 1 and passes the whole list on unfiltered, leaving the choice
        // of entry to the callback.
        getApiService().selectAppColor(1)
            .doOnSubscribe { disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiCallBack<ArrayList<AppColorEntity>>() {
                override fun onSuccess(data: ArrayList<AppColorEntity>) {
                    success.invoke(data)
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                    error.invoke()
                }

                protected override fun finished(isSuccess: Boolean) {}
            })
    }
}
