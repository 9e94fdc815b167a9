/*
 * Presenter for editing the logged-in user's profile and for linking or unlinking social accounts.
 * Each request is made through apiService, registered with addDisposable, run through
 * RxScheduler.sync(), and reports failures with toast. When a bind or unbind returns code 0,
 * getUserInfo runs next: it refreshes the cached open IDs in LoginUtils and posts UserInfoUpdate
 * on EventBus. File uploads do not use Rx and run on a plain thread.
 */
package com.dalrotia.client.ui.module_main.my

import android.util.ArrayMap

import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserInfoUpdate
import com.brineno.guanhuaiclient.entity.WxLoginEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.LoginUtils

import org.greenrobot.eventbus.EventBus

import java.io.File

class EditMyInfoPresenter : BasePresenter<EditMyInfoView>() {
    /**
     * Changes the caller's map in place. userId is always overwritten from LoginUtils, but sname
     * is filled in only when the caller left it out, so a caller's own sname is kept.
     */
    fun updateUserInfo(param: ArrayMap<String, Any>, updateSuccess: () -> Unit) {
        LogUtils.d("updateUserInfo$param")
        param["userId"] = LoginUtils.userId
        if (!param.containsKey("sname")) {
            param["sname"] = LoginUtils.userSname
        }
        apiService.updateUserInfo(toMyRequestBody(param))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CodeLoginEntity>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                // The fixed toast appears for any success response. The cached name and uploadFile
                // and updateSuccess change only when code is 0, so code 1 shows the toast and
                // leaves the cache as it was.
                override fun onSuccess(data: CodeLoginEntity) {
                    toastMsg("资料提交成功，等待审核")
                    if (data.code == 0) {
                        // When no cached user exists, nothing is saved, but updateSuccess still
                        // runs.
                        LoginUtils.getUserInfo()?.apply {
                            name = data.user.name
                            uploadFile = data.user.uploadFile
                            LoginUtils.saveUserInfo(this)
                        }
                        updateSuccess()
                    }
                }

                // mView is nullable, so dissMissLoad is skipped when there is no view.
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad(isSuccess)
                }
            })
    }

    /**
     * Sends an empty mobile when LoginUtils has none.
     */
    fun socialBind(openId: String, type: Int, success: () -> Unit) {
        apiService.bindPhone(hashMapOf(
            "mobile" to (LoginUtils.mobile ?: ""),
            "openId" to openId,
            "type" to type,
            "appId" to "239"
        ))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CodeLoginEntity>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: CodeLoginEntity) {
                    // success runs before code is checked, so it fires for every success response;
                    // only code 0 triggers the refresh.
                    success()
                    toastMsg(data.msg)
                    if (data.code == 0) {
                        getUserInfo()
                    }
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * The password travels in the request map, and the response handling matches socialBind.
     */
    fun delBind(password: String, type: Int, success: () -> Unit) {
        apiService.delBind(hashMapOf(
            "type" to type,
            "password" to password,
            "appId" to "239"
        ))
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CodeLoginEntity>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: CodeLoginEntity) {
                    success()
                    toastMsg(data.msg)
                    if (data.code == 0) {
                        getUserInfo()
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * Looks the user up by LoginUtils.userId, or an empty ID when it is absent. Only qqOpenId and
     * wxOpenId are copied into the cached user.
     */
    private fun getUserInfo() {
        apiService.getUserIntegral(LoginUtils.userId ?: "")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<UserEntity>() {
                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun onSuccess(data: UserEntity) {
                    LoginUtils.getUserInfo()?.apply {
                        qqOpenId = data.qqOpenId
                        wxOpenId = data.wxOpenId
                        LoginUtils.saveUserInfo(this)
                    }
                    // Posted even when no cached user was updated.
                    EventBus.getDefault().post(UserInfoUpdate())
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * Hands the whole WxLoginEntity to success without checking it.
     */
    fun exchangeOpenId(code: String, success: (WxLoginEntity) -> Unit) {
        apiService.wxLogin(code)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WxLoginEntity>() {
                override fun onSuccess(data: WxLoginEntity) {
                    success(data)
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    fun obsUploadFile(fileType: String, file: File) {
        // The upload blocks a new Thread and is not tracked by addDisposable. mView.obsUploadFile
        // is called on that background thread.
        Thread {
            val objectName = OkHttpNet.getInstance().upload(fileType, file)
            // When the name is empty, the view is never notified.
            if (objectName != "") {
                mView?.obsUploadFile(objectName)
            }
        }.start()

    }
}
