/*
 * Loads a channel's news or activity feed for a TabView one page at a time, with ads in front of
 * the first news page. Both list calls reset the shared page counter on a fresh load and hand the
 * request to load. load advances the counter only on success, prepends any ads, and then chooses
 * between initData or the empty view, two-per-row appends, and plain appends. Each first page sets
 * twoNewsPage, and later load-more pages depend on it, so a fresh load has to come before
 * load-more.
 */
package com.dalrotia.client.ui.widgets.fragment

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.util.AppInfoUtils
import io.reactivex.Observable

/** Loads a channel/column information flow page by page, with the channel's ads on the first page. */
class TabPresenter : BasePresenter<TabView>() {
    /**
     * Holds the next page to request; it is reset to 1 by a fresh load and advanced after each
     * successful response, and both feeds share it.
     */
    private var page = 1
    private var twoNewsPage = false

    /** Fetches the channel's ads; [block] always runs (with null when they could not be read). */
    fun getAdvInfo(channelId: String?, columnId: String?, block: (ArrayList<BaseWidgetData>?) -> Unit) {
        val param = ArrayMap<String, Any>()
        param["appId"] = "239"
        param["channelId"] = channelId ?: ""
        param["columnId"] = columnId ?: ""
        apiService.getAdvInfo(param)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    // Every returned entry is marked as an ad before being handed to block.
                    data.forEach { it.isAd = true }
                    block(data)
                }

                override fun onError(exception: ApiException) {
                    block(null)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    fun listForNewsByChannelId(adList: ArrayList<BaseWidgetData>?, channelId: String?, columnId: String?, isLoadMore: Boolean, channelType: String? = null) {
        if (!isLoadMore) page = 1
        val request = apiService.listForNewsByChannelId(channelId ?: "", page.toString(), AppInfoUtils.getAppPageSize().toString(), columnId ?: "")
        // Ads go only in front of the first page, and load-more passes null so they are not
        // repeated.
        load(request, isLoadMore, if (isLoadMore) null else adList)
    }

    fun pageActivities(channelId: String?, columnId: String?, isLoadMore: Boolean) {
        if (!isLoadMore) page = 1
        val request = apiService.pageActivities(channelId ?: "", page.toString(), AppInfoUtils.getAppPageSize().toString(), channelId ?: "", columnId ?: "")
        load(request, isLoadMore, null)
    }

    private fun load(request: Observable<com.dalrotia.client.net.BaseApiData<ArrayList<BaseWidgetData>>>, isLoadMore: Boolean, ads: ArrayList<BaseWidgetData>?) {
        request.doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                // A null body counts as an empty page, which still advances the page counter.
                override fun onSuccess(total: Int, d: ArrayList<BaseWidgetData>?) { val data = d ?: arrayListOf()
                    page++
                    val list = ArrayList<BaseWidgetData>()
                    // Ads come first, so 2 ads and 10 items give a 12-entry list with the ads at
                    // index 0 and 1.
                    ads?.let { list.addAll(it) }
                    list.addAll(data)
                    if (!isLoadMore) {
                        // a page whose sections include a two-per-row list continues that widget on load-more
                        twoNewsPage = data.any { it.sectionType != null && it.sectionStyleType == "TwoNewsOneRow" }
                        // The empty view shows only when there are neither ads nor items.
                        if (list.isEmpty()) showEmpty() else { showContent(); mView?.initData(list) }
                    } else if (twoNewsPage && mView is TabFragmentView) {
                        (mView as TabFragmentView).addTwoNewsData(list)
                    } else {
                        // Any other load-more page, an empty one included, is appended as is.
                        mView?.addData(list)
                    }
                }

                override fun onError(ex: ApiException?) {
                    // On failure page is left unchanged, so retrying load-more asks for the same
                    // page again.
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
