package com.dalrotia.client.ui.module_ask

import com.brineno.guanhuaiclient.entity.AskEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class AskDetailsPresenter : BasePresenter<AskDetailsView>() {

    /**
     * Shows loading first; on error nothing is shown or reported back to the view.
     */
    fun getAskDetail(id: Int? = null) {
        mView?.showLoading()
        apiService.getAskDetail(id).doOnSubscribe {
            // Registered so the presenter can dispose the request with its view.
            addDisposable(it)
        }.compose(
            RxScheduler.sync()
        )
            .subscribe(object : ApiCallBack<AskEntity>() {
                override fun onSuccess(data: AskEntity) {
                    // Loading is cleared only on success.
                    showContent()
                    mView?.getAskDetailSuccess(data)
                }

                override fun onError(e: ApiException) {

                }

                override fun finished(success: Boolean) {

                }

            })
    }
}
