/*
 * Loads pages of a channel's content through channelContentQuery for OneNewsChannelNewView,
 * keeping the page number in a field across calls. A fresh load resets the count so that its
 * request asks for page 1, and each load-more asks for the next page. The subscription is
 * registered with addDisposable and run through RxScheduler.sync. The first page goes to initData
 * or the empty state, and later pages go to addData.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class OneNewsChannelNewPresenter : BasePresenter<OneNewsChannelNewView>() {
    private var page = 1

    fun askList(
        channelId: String? = null,
        isLoadMore: Boolean = false,
    ) {
        mView?.showLoading()
        if (!isLoadMore) {
            // Reset to 0 so the pre-increment below sends 1; later load-more calls send 2, 3 and
            // so on.
            page = 0
        }
        apiService.channelContentQuery(
            channelId = channelId,
            pageNum = ++page
        )
            .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    if (!isLoadMore) {
                        // An empty first page shows the empty state and never reaches initData.
                        if (data.isEmpty()) {
                            showEmpty()
                        } else {
                            mView?.initData(data)
                            showContent()
                        }
                    } else {
                        // A load-more result, even an empty one, goes to addData after the content
                        // is shown.
                        showContent()
                        mView?.addData(data)
                    }
                }

                override fun finished(isSuccess: Boolean) {}

                // On failure, the loading state shown above is replaced by the error, and a
                // failed load-more steps the page back so the next attempt asks for it again.
                override fun onError(exception: ApiException) {
                    if (isLoadMore) {
                        page--
                    }
                    showError(exception)
                }
            })
    }
}
