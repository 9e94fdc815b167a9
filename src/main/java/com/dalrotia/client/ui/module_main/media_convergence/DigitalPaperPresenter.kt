/*
 * Fetches the paper list and drives the view's loading state around the request. showLoading runs
 * before the call, and the subscription goes to addDisposable as soon as it subscribes. On
 * success, showContent runs before the caller's lambda receives the list. On error, showError gets
 * the ApiException and the lambda is not called.
 */
package com.dalrotia.client.ui.module_main.media_convergence

import com.brineno.guanhuaiclient.entity.DigitalPaperEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class DigitalPaperPresenter : BasePresenter<DigitalPaperView>() {

    fun getPaper(getPaperSuccess: (list: ArrayList<DigitalPaperEntity>) -> Unit) {
        mView?.showLoading()
        apiService.getPaper()
            .doOnSubscribe {
                addDisposable(it)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<DigitalPaperEntity>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onSuccess(result: ArrayList<DigitalPaperEntity>) {
                    mView?.showContent()
                    getPaperSuccess.invoke(result)
                }
            })
    }

}
