/*
 * Runs the profile screen's network calls and reports results back to MyView. updateUserInfo and
 * getUserIntegral are Rx requests: each registers its subscription with addDisposable and is
 * scheduled through RxScheduler.sync. obsUploadFile instead uploads on a plain Thread and hands
 * the parsed URL to the view, which then calls updateUserInfo.
 */
package com.dalrotia.client.ui.module_main.my

import android.util.ArrayMap
import com.blankj.utilcode.util.JsonUtils
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.LoginUtils
import java.io.File

class MyPresenter : BasePresenter<MyView>() {
    //编辑本人信息
    fun updateUserInfo(param: ArrayMap<String, Any?>, updateSuccess: () -> Unit) {
        // userId is always overwritten, and sname is filled from the cache when absent. This lets
        // callers pass only the changed field, such as uploadFile.
        param["userId"] = LoginUtils.userId
        if (!param.containsKey("sname")) {
            param["sname"] = LoginUtils.userSname
        }
        apiService.updateUserInfo(toMyRequestBody(param))
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isSuccess: Boolean) {
                }

                // The response data is not used; the caller's lambda decides what to persist.
                override fun onSuccess(data: Any) {
                    updateSuccess()
                }
            })
    }

    fun getUserIntegral() {
        // A missing user id is sent as an empty string rather than skipping the request.
        apiService.getUserIntegral(LoginUtils.userId ?: "")
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<UserEntity>() {
                override fun onError(exception: ApiException) {
                    toast(exception)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onSuccess(data: UserEntity) {
                    mView?.getUserIntegralSuccess(data)
                }
            })
    }

    fun obsUploadFile(fileType: String, file: File) {
        Thread {
            // This is a blocking upload on the worker thread. An empty response string means
            // nothing reaches the view.
            val response = OkHttpNet.getInstance().upload(fileType, file)
                if (response != "") {
                    // The view callback runs on this worker thread, not on the main thread.
                    mView?.obsUploadFile(JsonUtils.getString(response, "url"))
                }
        }.start()
    }
}
