/*
 * Fetches widget data for the video child screen through the API service. Each request registers
 * its disposable with the presenter and takes its threading from RxScheduler.sync(). Successful
 * data goes to a lambda the caller supplies, and a failure goes to showError and then to the
 * view's onError. listForNewsByChannelId keeps a page counter between calls, so a load-more
 * request continues from the last page asked for.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

@Deprecated("")
class VideoChildVideoPresenter : BasePresenter<VideoChildVideoView>() {

    /**
     * Last page number requested; a call with isLoadMore false sets it back to 0 first.
     */
    private var page = 1
    fun getVideoList(success: (ArrayList<BaseWidgetData>) -> Unit) {
        apiService
                .getVideoList(hashMapOf("appId" to "239"))
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                    override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                        success(data)
                    }

                    override fun onError(ex: ApiException) {
                        showError(ex)
                        mView?.onError()
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }

    fun listForNewsByChannelId(channelId: String?, isLoadMore: Boolean = false, success: (ArrayList<BaseWidgetData>) -> Unit) {
        mView?.showLoading()
        if (!isLoadMore) page = 0
        // For example, a refresh sets page to 0 and sends "1", and two following load-more calls
        // send "2" and then "3". The counter advances before the request is made, so it moves on
        // even when that request fails.
        val pageNum = (++page).toString()
        apiService
                .listForNewsByChannelId(channelId, pageNum)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>?>() {
                    override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                        // A null body becomes an empty list, so the caller clears its list instead
                        // of getting null.
                        success(data ?: ArrayList())
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                    override fun onError(exception: ApiException) {
                        // As in getVideoList, the view's onError is called here, so a
                        // pull-to-refresh started by the fragment is finished on failure.
                        showError(exception)
                        mView?.onError()
                    }
                })
    }

}
