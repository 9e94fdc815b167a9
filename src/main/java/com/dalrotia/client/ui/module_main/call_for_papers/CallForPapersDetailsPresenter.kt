/*
 * Fetches one call-for-papers record by id and hands it to the details view. A null id ends the
 * call with a toast and no request. Otherwise the subscription's disposable is registered through
 * addDisposable, RxScheduler.sync is composed in, a success goes to setSolicitActivityData, and an
 * ApiException goes to toast.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class CallForPapersDetailsPresenter : BasePresenter<CallForPapersDetailsView>() {

    fun cmsSolicitDataDetail(id: String?) {
        if (id == null) {
            toastMsg("无效id")
            return
        }
        apiService.cmsSolicitDataDetail(id)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CallForPaperEntity>() {
                override fun onSuccess(data: CallForPaperEntity) {
                    // The safe call skips delivery when no view is attached.
                    mView?.setSolicitActivityData(data)
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }
            })
    }

}
