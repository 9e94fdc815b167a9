package com.dalrotia.client.ui.module_ask

import com.brineno.guanhuaiclient.entity.AskEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class AskDetailsPresenter : BasePresenter<AskDetailsView>() {

    /**
     * Shows loading first; the loading state is cleared on success and on error, and an error is
     * toasted.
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
                    // Loading is cleared on success.
                    showContent()
                    mView?.getAskDetailSuccess(data)
                }

                override fun onError(e: ApiException) {
                    showContent()
                    toast(e)
                }

                override fun finished(success: Boolean) {

                }

            })
    }
}
