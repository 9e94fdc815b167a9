/*
 * Requests a channel's column list and a column's paged content, and passes successful results to
 * the caller's lambdas. Each subscription is registered with addDisposable as it starts. pageNum
 * is shared between requests: a plain request resets it to 1, load-more increments it, and a
 * failed load-more rolls it back. That rollback makes the next load-more retry the same page.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

class MinYiTongPresenter : BasePresenter<MinYiTongView>() {

    private var pageNum  = 1

    fun listChannelDataById(columnId: String?, isLoadMore: Boolean=false, success: (data: ArrayList<BaseWidgetData>) -> Unit) {
        // loading more advances the page, otherwise start again from the first page
        if (isLoadMore)pageNum++ else pageNum = 1
        apiService.listForNewsByChannelId(columnId,pageNum.toString())
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun onError(ex: ApiException) {
                    // For example, on page 2 a load-more moves to 3; if it fails, the counter
                    // returns to 2.
                    if (isLoadMore) pageNum--
                    showError(ex)
                    toast(ex)
                    // Lets the fragment stop its refresh and load-more indicators.
                    mView?.error()
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    // Null data becomes an empty list, which the fragment's load-more treats as no
                    // more data.
                    success(data?: arrayListOf())
                }

                override fun finished(isSuccess: Boolean) { }
            })
    }

    fun getMytColumnData (channelId:String,success: (data: ArrayList<ChannelColumnItem>) -> Unit) {

        apiService.getChannelColumns(channelId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ChannelColumnItem>>() {
                override fun onSuccess(data: ArrayList<ChannelColumnItem>) {
                    success(data)
                }
                override fun onError(ex: ApiException) {
                    // Only showError runs here; neither success nor the view's error() is called.
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
