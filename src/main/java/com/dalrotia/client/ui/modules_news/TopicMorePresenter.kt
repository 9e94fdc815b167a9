/*
 * Loads pages of topic widgets by section id and hands each page back through a callback, keeping
 * the current page number between calls.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

class TopicMorePresenter : BasePresenter<TopicMoreView>() {

    /**
     * Refresh and load-more share this counter: refresh sets it to 1 and each load-more adds one.
     */
    private var page = 1

    fun getSubjectTitleByTitleId(
        categoryId: Int?, radian: Int,
        isLoadMore: Boolean = false, success: (ArrayList<BaseWidgetData>) -> Unit
    ) {
        // The page is advanced before the request; a failed load-more steps it back so the next
        // attempt asks for the same page.
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }
        // The request uses the page already updated above, so after a refresh and two load-mores
        // it asks for page 3.
        apiService.getSubjectTitleByTitleId(categoryId, page, AppInfoUtils.getAppPageSize())
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onError(ex: ApiException) {
                    if (isLoadMore) page--
                    toast(ex)
                    showError(ex)
                    // After the toast and the error state, this lets the activity stop its refresh
                    // and load-more indicators.
                    mView?.onError()
                }

                override fun onSuccess(it: ArrayList<BaseWidgetData>) {
                    showContent()
                    // onEach returns the same list after stamping each item with the caller's
                    // radian and copying displayTime into displayTimeForString.
                    success(it.onEach { data ->
                        data.radian = radian
                        data.displayTimeForString = data.displayTime
                    })
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }


}
