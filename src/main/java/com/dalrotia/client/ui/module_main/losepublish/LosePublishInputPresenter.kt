/*
 * Sends the collected params to the submit endpoint. On success it shows a toast and calls the
 * view's submitSuccess; on error it shows the exception as a toast.
 */
package com.dalrotia.client.ui.module_main.losepublish

import com.brineno.guanhuaiclient.entity.LosePubParams
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class LosePublishInputPresenter: BasePresenter<LosePublishInputView>() {
    /**
     * 提交
     */
    fun submit(params: LosePubParams) {
        // doOnSubscribe passes each subscription to addDisposable in the base presenter.
        // RxScheduler.sync() is composed in before the subscribe.
        apiService.submitLosePublishInfo(params)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                // On failure a toast is shown and the user stays on the page.
                override fun finished(success: Boolean) {}
                override fun onSuccess(data: Any) {
                    toastMsg("你的信息已提交，请耐心等待工作人员的回访")
                    // With no view attached, the success toast still shows but the screen is not
                    // closed.
                    mView?.submitSuccess()
                }
                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

            })
    }
}
