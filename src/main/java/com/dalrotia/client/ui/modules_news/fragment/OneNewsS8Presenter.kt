/*
 * Fetches a channel's news widget lists from the API service page by page and passes them to the
 * view. Both overloads share the page counter. The one-argument form always requests page 1. The
 * two-argument form resets only when isLoadMore is false and otherwise requests the next page.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

import org.json.JSONException

class OneNewsS8Presenter : BasePresenter<OneNewsS8View>() {

    private var page = 1

    fun listForNewsByChannelId(channelId: String) {
        // Reset to 0 so that the pre-increment below always sends page 1.
        page = 0
        mView?.showLoading()
        apiService.listForNewsByChannelId(
            channelId = channelId,
            pageNum = (++page).toString()
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>(){
                @Throws(JSONException::class)
                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    // With a null list, showContent is never called after showLoading.
                    data?.let {
                        showContent()
                        mView?.listForNewsByChannelId(it)
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

            })
    }

    fun listForNewsByChannelId(channelId: String, isLoadMore: Boolean = false) {
        mView?.showLoading()

        // For example, after pages 1 and 2, page is 2 and a load-more asks for 3. If that fails,
        // page drops back to 2, so a retry asks for 3 again.
        if(!isLoadMore){
            page = 0
        }

        // The page counter advances before the response arrives and steps back if the request
        // fails.
        apiService.listForNewsByChannelId(
            channelId = channelId,
            pageNum = (++page).toString()
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>(){
                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    // Unlike the one-argument form, this shows content even when the list is null.
                    showContent()
                    data?.let {
                        mView?.listForNewsByChannelId(isLoadMore, it)
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(exception: ApiException) {
                    page--
                    showError(exception)
                }

            })
    }
}
