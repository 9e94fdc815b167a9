/*
 * Makes the contribution screen's three network calls and reports each result back to the view.
 * Document upload and final submission go through apiService as Rx streams: each subscription is
 * registered with addDisposable, composed with RxScheduler.sync(), and shows a toast on error. The
 * OBS upload instead runs on a plain thread through OkHttpNet, so its view callback arrives off
 * the main thread.
 */
package com.dalrotia.client.ui.common.contribute

import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.UploadDoc
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DistributeNewsPresenter : BasePresenter<DistributeNewsView>() {

    fun upladDoctoCont(file: File) {
        // Sends the file as a multipart part named "file" under its own name, with a wildcard
        // media type.
        val filePart =
            MultipartBody.Part.createFormData("file", file.name, RequestBody.create("*/*".toMediaType(), file))

        apiService.upladDoctoCont(filePart).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<UploadDoc>() {
                override fun onError(e: ApiException) {
                    e.toast()

                }

                override fun onSuccess(data: UploadDoc) {
                    LogUtils.d("上传文档==》$data")
                    mView?.uploadDocSuccess(data)
                }

                override fun finished(success: Boolean) {

                }

            })
    }

    fun obsUploadFile(type: String, file: File, requestCode: Int) {
        // The upload call runs on this new thread; an empty-string result gets no callback, so the
        // view's tip text stays as it was.
        Thread {
            val data = OkHttpNet.getInstance().upload(type, file)
            if (data != "") {
                mView?.obsUploadFile(data, requestCode)
            }

        }.start()
    }

    fun postDistributeNews(requestBody: RequestBody) {
        apiService.cmsSolicitContribute(requestBody).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<String>() {
                override fun onError(e: ApiException) {
                    e.toast()
                }

                override fun onSuccess(data: String) {
                    LogUtils.d("发布新闻稿件==》$data")
                    // Sends the raw response string to the view, which shows a toast and finishes.
                    mView?.postDistributeNewsSuccess(data)

                }

                override fun finished(success: Boolean) {
                }
            })
    }
}
