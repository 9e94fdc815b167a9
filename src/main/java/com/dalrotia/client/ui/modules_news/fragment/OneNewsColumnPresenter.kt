/*
 * Fetches a column's ads and its news for a channel. A view can ask for the ads first and hand
 * them to listForNewsByChannelId, which puts them ahead of the first page. The page counter is
 * shared between calls, so a load-more request continues from the last page that loaded.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.util.AppInfoUtils

/** Loads a column's ads and its news pages; the ads lead the first page. */
class OneNewsColumnPresenter : BasePresenter<OneNewsColumnView>() {
    /**
     * Number of the last page requested; reset before each first-page load.
     */
    private var page = 1

    /**
     * Both results go to block, with null on error, so a caller can still load the news when the
     * ads fail.
     */
    fun getAdvInfo(channelId: String?, columnId: String?, block: (ArrayList<BaseWidgetData>?) -> Unit) {
        val param = ArrayMap<String, Any>()
        param["appId"] = "239"
        param["channelId"] = channelId ?: ""
        param["columnId"] = columnId ?: ""
        apiService.getAdvInfo(param)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(data: ArrayList<BaseWidgetData>) = block(data)
                override fun onError(exception: ApiException) = block(null)
                override fun finished(isSuccess: Boolean) {}
            })
    }

    fun listForNewsByChannelId(adList: ArrayList<BaseWidgetData>?, channelId: String?, columnId: String?, isLoading: Boolean = false) {
        // A first-page load resets to 0, so the pre-increment below asks for page 1. Load-more
        // asks for the page after the last.
        if (!isLoading) page = 0
        apiService.listForNewsByChannelId(channelId ?: "", (++page).toString(), AppInfoUtils.getAppPageSize().toString(), columnId ?: "")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                // A null page is treated as empty. Ads are added only to a first-page result, and
                // a null ad list adds nothing.
                override fun onSuccess(total: Int, d: ArrayList<BaseWidgetData>?) { val data = d ?: arrayListOf()
                    showContent()
                    if (isLoading) mView?.addData(data)
                    else mView?.initData(ArrayList<BaseWidgetData>().apply { adList?.let { addAll(it) }; addAll(data) })
                }

                override fun onError(exception: ApiException) {
                    // Rolls back a failed load-more so a retry asks for the same page. After page
                    // 2, a failed request for 3 leaves 2, and the retry asks for 3 again.
                    if (isLoading) page--
                    showError(exception)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
