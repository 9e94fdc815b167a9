/*
 * Runs the two requests behind MainFragment: the channels of a plate, then the widget sections of
 * one channel. Each subscription is registered through addDisposable when it is subscribed and is
 * composed with RxScheduler.sync before results reach the view; errors go to showError.
 */
package com.dalrotia.client.ui.module_main

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

class MainPresenter : BasePresenter<MainView>() {
    /**
     * An empty list shows the empty state and never reaches the view, so getChannelsSuccess always
     * receives at least one channel.
     */
    fun getChannelsByPlateId(plateId: String?) {
        apiService.getChannelsByPlateId(plateId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<PlateChannelEntity>>() {
                override fun finished(success: Boolean) {
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(entities: ArrayList<PlateChannelEntity>) {
                    if (entities.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                        mView?.getChannelsSuccess(entities)
                    }
                }
            })
    }


    fun listForNewsByChannelId(channelId: String?) {
        // Always sends "1" as the second argument; the callback's total is ignored, and data,
        // which may be null, is passed straight to the view.
        apiService.listForNewsByChannelId(channelId, "1")
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun finished(success: Boolean) {
                }

                // Unlike the channel request, a failure here also shows a toast.
                override fun onError(e: ApiException?) {
                    showError(e)
                    toast(e)
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    //页面刷新
                    mView?.listChannelDataSuccess(data)
                }
            })
    }

}
