/*
 * Performs the screen's three network actions and reports the results back through the view.
 * Document upload and publish go through apiService as Rx streams: each subscription is registered
 * with addDisposable, RxScheduler.sync sets its threading, and errors are shown as toasts. File
 * upload instead calls OkHttpNet on a newly started thread, so its view callback arrives off the
 * main thread.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.UploadDoc
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class DistributeNewsPresenter : BasePresenter<DistributeNewsView>() {

    /**
     * 上传文档
     */
    fun upladDoctoCont(file:File) {
        // The file is sent as a multipart part named "file" under its own file name, with a
        // wildcard media type.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
                "file", file.name,
                RequestBody.create("*/*".toMediaType(), file)
            )
        apiService.upladDoctoCont(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<UploadDoc>() {
                override fun onError(exception: ApiException) {
                    // On failure only a toast appears; the view receives no callback, so its tip
                    // text stays unchanged.
                    toast(exception)
                }

                override fun onSuccess(data: UploadDoc) {
                    LogUtils.d("上传文档==》${data}")
                    mView?.uploadDocSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    /**
     * 上传文件
     */
    fun obsUploadFile(fileType:String,file:File,requestCode:Int) {
        // The request code passes through unchanged so the view can tell an image result from a
        // video result.
        Thread(Runnable {
            val url = OkHttpNet.getInstance().upload(fileType,file)
           // An empty result skips the view callback entirely.
           if (url != "") mView?.obsUploadFile(url, requestCode)
        }).start()
    }


    /**
     * 发布稿件
     */
    fun postDistributeNews(body: RequestBody) {
        apiService.postDistributeNews(body)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onError(exception: ApiException) {
                    toast(exception)
                }

                override fun onSuccess(data: String) {
                    LogUtils.d("发布新闻稿件==》${data}")
                    mView?.postDistributeNewsSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
