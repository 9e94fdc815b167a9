/*
 * Runs the screen's API requests and hands each result to the OneNewsTvView. Every call follows
 * the same pattern: the subscription is registered through addDisposable, scheduled through
 * RxScheduler.sync(), and its errors go to showError. Type lists reach getTypeSuccess. Channel
 * lists reach getMediaInfoSuccess with the caller's isFirstEnter flag. Program data reaches
 * getTvProgramListSuccess. Paged news goes to initData, and a page counter tracks the current
 * page.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.TvProgramDataEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

/**
 * 一点资讯→电视页面Presenter
 */
class OneNewsTvPresenter : BasePresenter<OneNewsTvView>() {

    /**
     * isFirstEnter is passed through unchanged to the view. A null list is ignored, so the view
     * gets neither content nor an empty state.
     */
    fun getTvAndBroadcastList(liveType: Int, isFirstEnter: Boolean = false) {
        apiService.getTvAndBroadcastList(liveType)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<TvAndRadioEntity>>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun onSuccess(total: Int, data: ArrayList<TvAndRadioEntity>?) {
                    if (data != null) {
                        mView?.showContent()
                        mView?.getMediaInfoSuccess(data, isFirstEnter)
                    }
                }
            })
    }

    /**
     * 获取频道/节目单列表
     * */
    fun getTvProgramList(liveId: Int) {
        // liveId is sent as given; the whole program object is forwarded to the view.
        apiService.getTvProgramList(liveId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TvProgramDataEntity>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(data: TvProgramDataEntity) {
                    // An empty program list still reaches the view, so the previous channel's
                    // programs are replaced.
                    mView?.showContent()
                    mView?.getTvProgramListSuccess(data)
                }
            })

    }

    //获取电视/广播类型列表
    fun getTvAndBroadcastTypeList() {
        apiService.getTvAndBroadcastTypeList()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<TvAndRadioEntity>>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun onSuccess(total: Int, data: ArrayList<TvAndRadioEntity>?) {
                    // As with the channel list, a null body produces no view callback at all.
                    if (data != null) {
                        mView?.showContent()

                        mView?.getTypeSuccess(data)
                    }
                }
            })
    }

    /**
     * 获取可播放的媒体资讯列表
     * */
    private var page = 1
    /**
     * Paging runs on a shared counter. A fresh load sets page to 0 and the pre-increment sends
     * "1". Each load-more then sends the next page, for example "2" after page 1. Loading is shown
     * before the request.
     */
    fun listForNewsByChannelId(channelId: String?, columnId: String?, isLoadMore: Boolean = false) {
        mView?.showLoading()
        if (!isLoadMore) {
            page = 0//重置分页
        }
        apiService.listForNewsByChannelId(channelId, (++page).toString(), null, columnId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(exception: ApiException) {
                    // Rolls the counter back after a failure, so a retry asks for the same page
                    // again instead of skipping one.
                    page--
                    showError(exception)
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    // A null or empty first page shows the empty state; an empty load-more page
                    // keeps the earlier pages shown.
                    if (!data.isNullOrEmpty()) {
                        mView?.initData(data)
                        showContent()
                    } else if (isLoadMore) {
                        showContent()
                    } else {
                        showEmpty()
                    }
                }
            })
    }
}
