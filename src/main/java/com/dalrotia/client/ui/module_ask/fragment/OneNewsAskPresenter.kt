/*
 * Loads a paged list of asks, filtered by channel or column, and hands it to OneNewsAskView. A
 * fresh load replaces the list and a load-more appends to it. The page field, shared across calls,
 * holds the last page requested.
 */
package com.dalrotia.client.ui.module_ask.fragment

import com.brineno.guanhuaiclient.entity.AskEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsAskPresenter : BasePresenter<OneNewsAskView>() {
    /**
     * A fresh load sets this to 0 and then increments it before sending, so the first request asks
     * for page 1. The next load-more asks for page 2.
     */
    private var page = 1

    /**
     *
     * @param channelId 频道id
     * @param columnId 类目id
     * @param isLoadMore 是否加载更多
     */
    fun askList(channelId: String? = null, columnId: String? = null, isLoadMore: Boolean = false) {
        mView?.showLoading()
        if (!isLoadMore) {
            page = 0;
        }
        // A null, empty or "null" column id means the channel filters; otherwise the column
        // filters. The unused value is sent as "".
        val queryColumnId: String?
        val queryChannelId: String?
        if (columnId == null || columnId.isEmpty() || columnId == "null") {
            queryChannelId = channelId
            queryColumnId = ""
        } else {
            queryColumnId = columnId
            queryChannelId = ""
        }
        // The page counter is advanced before the result is known; a failed request rolls it
        // back so the same page is asked for next time.
        getApiService()
            .askList(queryChannelId,queryColumnId,++page)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<ArrayList<AskEntity>>())
            .subscribe(object : ApiCallBack<ArrayList<AskEntity>>() {
                override fun onError(e: ApiException?) {
                    // A failed fresh load shows the empty state, while a failed load-more keeps
                    // the items already shown.
                    page--
                    if (isLoadMore) showContent() else showEmpty()
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onSuccess(data: ArrayList<AskEntity>) {
                    if (!isLoadMore) {
                        // An empty first page shows the empty state without calling initData.
                        if (data.isEmpty()) {
                            showEmpty()
                        } else {
                            mView?.initData(data)
                            showContent()
                        }
                    } else {
                        // Load-more passes its page to addData even when it is empty.
                        showContent()
                        mView?.addData(data)
                    }
                }
            })
    }
}
