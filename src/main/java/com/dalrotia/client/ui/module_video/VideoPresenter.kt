/*
 * Loads the channels of a plate and routes the outcome. An empty list leads to showEmpty, a
 * non-empty one goes to the view's getChannelsByPlateId, and a failure goes to showError. The
 * request's disposable is registered with the presenter, and its threading comes from
 * RxScheduler.sync().
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class VideoPresenter : BasePresenter<VideoView>() {
    fun getChannelsByPlateId(plateId: String?) {
        apiService
                .getChannelsByPlateId(plateId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>() {
                    override fun onError(exception: ApiException) {
                        showError(exception)
                    }

                    override fun onSuccess(data: ArrayList<PlateChannelEntity>) {
                        // Checking here means the view is never asked to build a pager with no
                        // tabs.
                        if (data.isEmpty()) {
                            showEmpty()
                        } else {
                            mView?.getChannelsByPlateId(data)
                        }
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }
}
