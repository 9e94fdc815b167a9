/*
 * Fetches one page of widget data for a channel and type, and keeps the page number between calls.
 * A first load resets to page 1; a load more moves forward one page before the request. On success
 * the view gets the data along with the load-more flag. A failed load more undoes the page step
 * and shows a toast, while a failed first load shows the error state.
 */
package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiService

import java.util.ArrayList

class NiceHuaiNanTravelPresenter : BasePresenter<NiceHuaiNanTravelView>() {
    /**
     * The next page to request, starting at 1; only getSubjectListForNew changes it.
     */
    private var page: Int = 1
    fun getSubjectListForNew(channelId: String, type: String, isLoadMore: Boolean = false) {
        // The page is moved before the request is sent, so the request uses the new value.
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }
        apiService.getSubjectListToHuaiNan(channelId, type, page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    showContent()
                    mView?.listChannelDataSuccess(isLoadMore, data)
                }

                override fun onError(ex: ApiException) {
                    // Undoes the earlier step. For example, if page 3 fails, page goes back to 2,
                    // so the next load more asks for 3 again.
                    if (isLoadMore) {
                        page--
                        toast(ex)
                    } else {
                        showError(ex)
                    }
                }
            })
    }

}
