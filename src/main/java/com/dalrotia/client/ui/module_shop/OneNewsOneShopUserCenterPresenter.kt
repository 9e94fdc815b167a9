/*
 * Presenter that requests the virtual coin list from the API, switches its view to content or
 * error, and hands a successful list to a caller-supplied callback.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.VirtualCoinEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsOneShopUserCenterPresenter : BasePresenter<OneNewsOneShopUserCenterView>() {

    /**
     * The callback defaults to a no-op, so callers that only need the content state can omit it.
     */
    fun getVirtual(data: (data: ArrayList<VirtualCoinEntity>) -> Unit = {}) {
        apiService.getVirtual()
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<VirtualCoinEntity>>() {
                    override fun onError(e: ApiException?) {
                        showError(e)
                    }

                    override fun onSuccess(list: ArrayList<VirtualCoinEntity>) {
                        showContent()
                        data(list)
                    }

                    // Gets a success flag but ignores it, so the loading indicator is dismissed
                    // for either outcome.
                    override fun finished(isSuccess: Boolean) {
                        mView?.dissMissLoad()
                    }
                })
    }
}
