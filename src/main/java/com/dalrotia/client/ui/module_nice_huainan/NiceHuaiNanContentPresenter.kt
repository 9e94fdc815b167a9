/*
 * Requests widget data for one channel from apiService, passing the channel id and a fixed second
 * argument "1". The subscription is registered through addDisposable and run through
 * RxScheduler.sync(). A paged callback handles the reply: the total count is ignored, and the
 * data, which may be null, goes to the attached view. On failure, showError runs before the toast.
 */
package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

import java.util.ArrayList

class NiceHuaiNanContentPresenter: BasePresenter<NiceHuaiNanContentView>(){
    fun listForNewsByChannelId(channelId: String?){
        apiService.listForNewsByChannelIdToHuaiNan(channelId,"1")
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun finished(success: Boolean) {
                }
                public override fun onError(e: ApiException) {
                    this@NiceHuaiNanContentPresenter.showError(e)
                    this@NiceHuaiNanContentPresenter.toast(e)
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    // When no view is attached, the reply is dropped.
                    if (mView != null) {
                        mView!!.listChannelDataSuccess(data)
                    }
                }
            })
    }
}
