/*
 * Requests the channel list for one plate and, on success, shows either the empty state or the
 * content with the channels passed to the view. The request's disposable is registered through
 * addDisposable when it is subscribed, and RxScheduler.sync() is applied before the callback.
 */
package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import java.util.ArrayList

class NiceHuaiNanPresenter : BasePresenter<NiceHuaiNanView>() {
    fun getChannelsByPlateId(plateId: String?) {
        apiService.getChannelsByPlateIdToHuaiNan(plateId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>() {
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onSuccess(channels: ArrayList<PlateChannelEntity>) {
                    // An empty list calls showEmpty and skips getChannelsSuccess, so the view only
                    // ever receives a non-empty list.
                    if (channels.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                        mView?.getChannelsSuccess(channels)
                    }
                }
            })
    }
}
