/*
 * Requests news widgets for one channel and passes them to ShootView.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class ShootPresenter : BasePresenter<ShootView>() {
    fun listForNewsByChannelId(
        channelId: String?
    ) {
        apiService
            .listForNewsByChannelId(channelId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                // Unlike ShootFeaturedPresenter, errors are not toasted here. They go only to
                // showError.
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(
                    total: Int,
                    data: ArrayList<BaseWidgetData>?
                ) {
                    // A null body becomes an empty list, so the view always receives a non-null
                    // list.
                    mView?.listForNewsByChannelId(data ?: ArrayList())
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
