/*
 * Fetches a live event's image-text entries from apiService on the schedulers set by
 * RxScheduler.sync() and reports back through the view. The subscription is registered with
 * addDisposable when it starts. On success the presenter calls showContent and then passes the
 * list to the caller's callback. On error it calls showError and the callback does not run.
 */
package com.dalrotia.client.ui.module_live.fragment

import com.brineno.guanhuaiclient.entity.ImageTextLiveEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsLiveImageTextPresenter : BasePresenter<OneNewsLiveImageTextView>() {

    /**
     * data defaults to a no-op, so callers that only need the view updates can omit it.
     */
    fun getLiveGraphicByLiveId(liveId : String?, data: (ArrayList<ImageTextLiveEntity>) -> Unit = {}) {
            apiService.getLiveGraphicByLiveId(liveId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                    .subscribe(object : ApiCallBack<ArrayList<ImageTextLiveEntity>>() {
                        override fun onError(error: ApiException) {
                                showError(error)
                        }
                        // Nothing extra is done after success or failure; the view is updated in
                        // onSuccess and onError.
                        override fun finished(isSuccess: Boolean) {
                        }

                        override fun onSuccess(result: ArrayList<ImageTextLiveEntity>) {
                            showContent()
                            data(result)
                        }
                    })

    }
}
