/*
 * Fetches one page at a time of fixed info-flow widgets for a section and passes the list to the
 * caller's lambda. The page counter lives across calls. A refresh resets it to 1, and a load-more
 * raises it before the request. A failed load-more lowers it again, so the next attempt retries
 * that page. On success the content state is shown, and a null list arrives as an empty one.
 */
package com.dalrotia.client.ui.common

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class SolidRowsInfoStreamPresenter : BasePresenter<SolidRowsInfoStreamView>() {
    /**
     * Page number of the latest request; it starts at 1.
     */
    private var page: Int = 1
    fun getFixedInfoFlowList(
        sectionId: Int? = 0,
        isLoadMore: Boolean = false,
        success: (ArrayList<BaseWidgetData>) -> Unit,
    ) {
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }
        // A null sectionId is sent as 0.
        apiService.getFixedInfoFlowMore(sectionId ?: 0, page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    showContent()
                    success(data ?: ArrayList())
                }

                override fun onError(ex: ApiException) {
                    // Failed paging toasts, steps the page back and keeps shown rows; a failed
                    // refresh shows the error state.
                    if (isLoadMore) {
                        page--
                        toast(ex)
                    } else {
                        showError(ex)
                    }
                    // Runs for both failure kinds so the view can stop its refresh and load-more
                    // spinners.
                    mView?.onError()
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
