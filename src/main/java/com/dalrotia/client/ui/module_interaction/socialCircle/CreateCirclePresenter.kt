package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Presenter for creating a circle: submits the circle entity and uploads files, reporting results
 * to the attached view.
 */
class CreateCirclePresenter : BasePresenter<CreateCircleView>() {

    fun circleAddCircle(circleEntity: CircleEntity) {
        // The subscription is registered via addDisposable so the base presenter can dispose it;
        // a success reaches the view, and an error is shown as a toast.
        apiService.circleAddCircle(circleEntity)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun finished(isSuccess: Boolean) {}

                    override fun onError(exception: ApiException) {
                        toast(exception)
                    }

                    override fun onSuccess(data: Any) {
                        mView?.circleAddCircle(data)
                    }
                })
    }

    fun obsUploadFile(fileType: String, file: File) {
        // Runs the upload on a plain background thread; the view's obsUploadFile callback
        // is posted back to the main thread.
        Thread {
            //待上传文件的类型  和 本地路径
            val url = OkHttpNet.getInstance().upload(fileType, file)
            // An empty string from upload means no address came back, and then the view is not
            // notified at all.
            if (url != "") {
                //服务器上传完成后返回的地址
                Handler(Looper.getMainLooper()).post { mView?.obsUploadFile(url) }
            }
        }.start()
    }

}
