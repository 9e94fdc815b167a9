/*
 * Shows loading, then fetches the widget sections for a channel id. A null or empty list switches
 * the view to empty. Otherwise the list goes to initData and then content is shown. Errors go to
 * showError.
 */
package com.dalrotia.client.ui.module_learn

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class LearnMainPresenter : BasePresenter<LearnMainView>() {

    fun listForNewsByChannelId(channelId: String?) {
        mView?.showLoading()
        apiService
            .listForNewsByChannelId(channelId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>?>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    if (data.isNullOrEmpty()){
                        showEmpty()
                    }
                    else {
                        // initData runs before showContent, so the widgets are in place when the
                        // content state appears.
                        mView?.initData(data)
                        showContent()
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }
}
