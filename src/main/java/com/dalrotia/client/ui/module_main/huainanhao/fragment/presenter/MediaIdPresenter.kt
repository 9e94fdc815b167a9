/*
 * Uploads a file and submits a registration request for a MediaIdView. The blocking upload runs on
 * a new plain Thread and reports only a non-empty result. Registration goes through apiService,
 * with its disposable registered, and calls getListSuccess on success or shows a toast on error.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.ui.module_main.huainanhao.fragment.MediaIdView

import okhttp3.RequestBody

import java.io.File

class MediaIdPresenter : BasePresenter<MediaIdView>() {

    fun obsUploadFile(fileType:String,file: File){
        Thread({
             // mView?.obsUploadFile is called on this background thread, not the main thread.
             var result = OkHttpNet.getInstance().upload(fileType,file)
             // An empty result means the view gets no callback, so it never hears of a failed
             // upload.
             if(result!="") {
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
                override fun onSuccess(data: Any) {
                    // The response body is ignored; the view gets a call with no arguments.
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
