/*
 * Fetches pages of widget data for a list screen from one of three endpoints, keyed by section,
 * channel or column id. Every method follows the same path: it sets the page number, then
 * subscribes with the subscription registered through addDisposable. On success it passes the list
 * to the caller's success lambda and calls showContent; on error it calls the caller's error
 * lambda.
 */
package com.dalrotia.client.ui.common.commonwidgetlist

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.ApiService

class CommonWidgetDataListPresenter : BasePresenter<CommonWidgetDataListView>() {

    /**
     * Page of the last request, 1-based; rolled back when a load-more fails, so a retry asks for
     * the same page again.
     */
    private var mPageNum = 1

    fun listAnnouncement(isLoadMore: Boolean = false, sectionId: Int?, success: (ArrayList<BaseWidgetData>) -> Unit, error: () -> Unit) {

        // A fresh load always restarts at page 1, while a load-more bumps the counter, e.g. 2
        // becomes 3 and page 3 is requested.
        mPageNum = if (isLoadMore) ++mPageNum else 1

        apiService.sectionQuery(sectionId, mPageNum, "")
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {

                    override fun onError(ex: ApiException) {
                        if (isLoadMore) mPageNum--
                        error()
                    }

                    override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                        // A null page body is turned into an empty list, so success never receives
                        // null.
                        success(data ?: arrayListOf())
                        showContent()
                    }

                    // Nothing runs after completion, whether the call succeeded or failed.
                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    //channelId 渠道id
    fun listAnnouncementByChannelId(isLoadMore: Boolean = false, channelId: Int?, success: (ArrayList<BaseWidgetData>) -> Unit, error: () -> Unit) {

        // Uses the same mPageNum as the other two methods, so mixing them between load-mores
        // continues from the other method's page.
        mPageNum = if (isLoadMore) ++mPageNum else 1

        // Both the id and the page are sent as strings, and a null channelId becomes the text
        // "null".
        apiService.getAnnouncementContent(channelId.toString(), mPageNum.toString())
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {

                    override fun onError(ex: ApiException) {
                        if (isLoadMore) mPageNum--
                        error()
                    }

                    override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                        success(data ?: arrayListOf())
                        showContent()
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    //columnId 栏目id
    fun listAnnouncementByColumnId(isLoadMore: Boolean = false, columnId: Int?, success: (ArrayList<BaseWidgetData>) -> Unit, error: () -> Unit) {

        mPageNum = if (isLoadMore) ++mPageNum else 1

        apiService.getAnnouncementContentByColumnId(columnId.toString(), mPageNum.toString())
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {

                    override fun onError(ex: ApiException) {
                        // Only this method also reports the failure itself: a toast on load-more,
                        // showError on a first-page load.
                        if (isLoadMore) toast(ex) else showError(ex)
                        if (isLoadMore) mPageNum--
                        error()
                    }

                    override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                        success(data ?: arrayListOf())
                        showContent()
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }
}
