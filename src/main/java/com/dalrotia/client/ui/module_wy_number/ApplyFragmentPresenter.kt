/*
 * Submits account-owner applications and uploads files for the apply screen. Both submission
 * methods post a map of form fields to the same wanAccountApp endpoint and differ only in the
 * fields they send. Both report back through the view's accountFocusApp with the server's msg
 * text, and failures go to showError. File upload bypasses the Rx pipeline and runs the blocking
 * OkHttpNet upload on a new thread.
 */
package com.dalrotia.client.ui.module_wy_number

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet

import java.io.File

import org.json.JSONObject

class ApplyFragmentPresenter : BasePresenter<ApplyFragmentView>() {

    /**
     * 提交 号主申请 【个人】通道 申请
     */
    fun accountFocusApp(
        mediaType: Int?,
        contact: String?,
        classId: Int?,
        logUrl: String?,//头像链接
        description: String?,
        name: String?,
        phone: String?,
        card: String?,//身份证号
        cardImg: String?//身份证链接
    ) {

        // Null arguments are still put into the map, so every key is present in the request map
        // whether or not a value was given.
        apiService.wanAccountApp(ArrayMap<String, Any?>().apply {
            put("mediaType", mediaType)
            put("contact", contact)
            put("classId", classId)
            put("logUrl", logUrl)
            put("description", description)
            put("name", name)
            put("phone", phone)
            put("card", card)
            put("cardImg", cardImg)
        }).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onError(error: ApiException) {
                        showError(error)
                    }

                    override fun onSuccess(result: String) {
                        // The result must be a JSON object string; when it has no msg key, the
                        // view is not notified at all.
                        val obj = JSONObject(result)
                        if (obj.has("msg"))
                            mView?.accountFocusApp(obj.getString("msg"))

                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }

    /**
     * 提交 号主申请 【企业】通道 申请
     */
    fun accountFocusAppEnterprise(
            mediaType: Int?,
            contact: String?,
            note: String?,
            logUrl: String?,//头像链接
            description: String?,//简介
            shareUrl: String?,
            name: String?,//注册名称
            phone: String?,//联系人手机号
            email: String?,
            wechat: String?,
            address: String?,
            cardImg: String?//营业执照链接
    ) {

        // Sends the enterprise field set: classId and card are absent, while note, shareUrl,
        // email, wechat and address are added.
        apiService.wanAccountApp(
                ArrayMap<String, Any?>().apply {
                    put("mediaType", mediaType)
                    put("contact", contact)
                    put("note", note)
                    put("logUrl", logUrl)
                    put("description", description)
                    put("shareUrl", shareUrl)
                    put("name", name)
                    put("phone", phone)
                    put("email", email)
                    put("wechat", wechat)
                    put("address", address)
                    put("cardImg", cardImg)
                }
        ).doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<String>() {
                    override fun onError(error: ApiException) {
                        showError(error)
                    }

                    override fun onSuccess(result: String) {
                        val obj = JSONObject(result)
                        if (obj.has("msg"))
                            // Reports through the same view callback as the personal channel, so
                            // the call alone doesn't tell the view which channel it came from.
                            mView?.accountFocusApp(obj.getString("msg"))

                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }

    /**
     * fileType is passed straight to the upload call, and no loading state is shown while the
     * thread runs.
     */
    fun obsUploadFile(fileType: String, file: File) {

        Thread {
            // upload blocks this worker thread, and a non-empty result is handed to the view from
            // this same thread rather than the main one.
            val result = OkHttpNet.getInstance().upload(fileType, file)
            // An empty result means the upload failed; the view is told so on the main thread.
            if (result != "") mView?.obsUploadFile(result)
            else Handler(Looper.getMainLooper()).post { mView?.showError("图片上传失败，请稍后重试") }
        }.start()
    }

}
