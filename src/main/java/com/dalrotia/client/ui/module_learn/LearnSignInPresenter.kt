/*
 * Drives the learn sign-in screen. Each request method registers its subscription with
 * addDisposable as soon as it subscribes and forwards results to mView; when mView is null the
 * result is dropped. API failures go through showError. The file upload is the one call that
 * bypasses apiService and runs on its own thread.
 */
package com.dalrotia.client.ui.module_learn

import com.brineno.guanhuaiclient.entity.ActivityUserEntity
import com.brineno.guanhuaiclient.entity.SignInEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.isActive
import java.io.File

class LearnSignInPresenter:BasePresenter<LearnSignInView>() {
    //查询月度签到记录
    fun selectMonthRecord(userId: String) {
        // A success passes the SignInEntity to the view unchanged; finished is left empty, so
        // nothing else happens after either outcome.
        apiService
            .selectMonthRecord(userId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SignInEntity>() {
                override fun onSuccess(data: SignInEntity) {
                    mView?.selectMonthRecordSuccess(data)
                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    //新增月度签到记录
    fun addMonthRecord(userId: String, userName: String, phone: String, signImg: String) {
        // The four arguments and a fixed appId are sent as one map. The String the server returns
        // is ignored, and the view is only told that the record was added.
        apiService
            .addMonthRecord(
                hashMapOf(
                    "userId" to userId,
                    "userName" to userName,
                    "phone" to phone,
                    "signImg" to signImg,
                    "appId" to "239"
                )
            )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    mView?.addMonthRecordSuccess()
                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    //在子线程中上传文件，成功后回调上传结果
    fun obsUploadFile(file: File) {
        // The upload runs on a plain thread outside the disposables; its result is posted to the
        // main thread and reaches the view only while the screen has not been destroyed.
        Thread {
            val result = OkHttpNet.getInstance().upload("", file)
            // An empty string from upload counts as failure and nothing is posted, so the view
            // gets no callback at all in that case.
            if (result != "") {
                Handler(Looper.getMainLooper()).post {
                    if (isActive) mView?.obsUploadFile(result)
                }
            }
        }.start()
    }


    //查询活动用户信息
    fun findActivityUserByUserId() {
        // Takes no user id argument. On failure the view gets both the generic showError handling
        // and findActivityUserByUserIdError, so it can react to the missing user info.
        apiService
            .findActivityUserByUserId()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ActivityUserEntity>() {
                override fun onSuccess(data: ActivityUserEntity) {
                    mView?.findActivityUserByUserIdSuccess(data)
                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                    mView?.findActivityUserByUserIdError()
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
