/*
 * Uploads a file and then submits a registration request for a GovIdView. The upload runs a
 * blocking OkHttpNet call on a new plain Thread, outside the disposable handling, and passes a
 * non-empty result to the view. Registration goes through apiService with the shared RxScheduler
 * and ApiCallBack pattern. The view is expected to combine the upload result into the RequestBody
 * it later passes in.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.ui.module_main.huainanhao.fragment.GovIdView

import okhttp3.RequestBody

import java.io.File

class GovIdPresenter : BasePresenter<GovIdView>() {
    fun obsUploadFile(fileType: String, file: File) {
        Thread({
            // The upload blocks, so it runs on its own thread, and mView?.obsUploadFile is called
            // on that same background thread, not the main thread.
            var result = OkHttpNet.getInstance().upload(fileType, file)
            // An empty result is dropped without telling the view, so a failed upload produces no
            // callback at all.
            if (result != "") {
                mView?.obsUploadFile(result)
            }
        }).start()
    }

    fun registerHuainhAccout(requestBody: RequestBody) {
        apiService.registerHuainhAccout(requestBody)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                // The view hears of a successful registration through getListSuccess; errors are
                // shown as a toast.
                override fun onSuccess(data: Any) {
                    mView?.getListSuccess()
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }
}
