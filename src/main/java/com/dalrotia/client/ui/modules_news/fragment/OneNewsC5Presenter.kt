/*
 * Makes the network calls for OneNewsC5View. Each subscription is registered with addDisposable
 * and passed through RxScheduler.sync before its callbacks run. getChannelColumns hands the column
 * list to the view with the channelId it was asked for, and reports failures with showError.
 * listForNewsByChannelId pages through a channel's news using the page field: a fresh load sends
 * its result to initData or the empty state, and a load-more sends its result to addData.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import io.reactivex.disposables.Disposable

class OneNewsC5Presenter : BasePresenter<OneNewsC5View>() {
    /**
     * Number of the last page requested, which is kept across calls.
     */
    private var page = 1

    fun listForNewsByChannelId(
        channelId: String,
        columnId: String? = null,
        isLoadMore: Boolean = false
    ) {
        mView?.showLoading()
        // A fresh load resets the count so the pre-increment below sends "1"; load-more calls
        // after it send "2", "3" and so on.
        if (!isLoadMore) {
            page = 0
        }
        apiService.listForNewsByChannelId(channelId, (++page).toString(), columnId = columnId)
            .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>?>() {
                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    if (!isLoadMore) {
                        // A null or empty first page shows the empty state and never reaches
                        // initData.
                        if (data == null || data.isEmpty()) {
                            showEmpty()
                        } else {
                            mView?.initData(data)
                            showContent()
                        }
                    } else {
                        // For a load-more, a null result becomes an empty list, so addData always
                        // gets a list.
                        showContent()
                        mView?.addData(data ?: ArrayList())
                    }
                }

                override fun finished(isSuccess: Boolean) {}
                override fun onError(exception: ApiException) {
                    // A failed load-more steps back so a retry asks for the same page; after a
                    // failed fresh load page stays at 1 until the next reset.
                    if (isLoadMore) {
                        page--
                    }
                    showError(exception)
                }
            })
    }

    fun getChannelColumns(channelId: String) {
        apiService.getChannelColumns(channelId)
            .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ChannelColumnItem>>() {
                override fun onSuccess(data: ArrayList<ChannelColumnItem>) {
                    // The channelId passed in is echoed back, not read from the response.
                    mView?.getChannelColumnsSuccess(
                        channelId, data
                    )
                }

                override fun finished(isSuccess: Boolean) {}
                override fun onError(exception: ApiException) {
                    showError(exception)
                }
            })
    }
}
