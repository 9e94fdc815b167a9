/*
 * Loads the broadcast channel list and the paged news widget list through apiService and passes
 * the results to the view. Each request registers its disposable when subscribed and switches
 * threads through RxScheduler.sync. The page counter is kept between calls so that load-more
 * requests continue from the last page.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class OneNewsBroadcastPresenter:BasePresenter<OneNewsBroadcastView>() {

    /**
     * Last page number requested; it is sent as a string.
     */
    private var page = 1

    /**
     * 获取电台与广播频道
     */
    fun getTvAndBroadcastList(){
        apiService.getTvAndBroadcastList(2)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<TvAndRadioEntity>>() {
                override fun onError(exception: ApiException?) {
                    showError(exception)
                }

                override fun onSuccess(total: Int, data: ArrayList<TvAndRadioEntity>?) {
                    // Only non-null data reaches the view; an empty list is still passed on, and
                    // the fragment ignores it.
                    data?.let {
                        mView?.showContent()
                        mView?.getMediaInfoSuccess(data)
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * 云媒体-获取频道列表数据
     */
    fun listForNewsByChannelId(channelId:String?,columnId:String?,isLoadMore: Boolean = false){
        mView?.showLoading()
        // A fresh load resets to 0 before the increment, so it requests page "1"; each load-more
        // then requests one page further, for example "2" after "1".
        if (!isLoadMore) {
            page = 0
        }
        with(page + 1) {
            page = this
        }
        apiService.listForNewsByChannelId(channelId,page.toString(),columnId = columnId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    // A null or empty page shows the empty state; otherwise the data goes to
                    // initData, which replaces the whole list.
                    if (null == data || data.isEmpty()) {
                        showEmpty()
                    } else {
                        mView?.initData(data)
                        showContent()
                    }
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }
}
