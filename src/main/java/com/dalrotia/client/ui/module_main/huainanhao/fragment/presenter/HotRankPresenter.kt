/*
 * Loads recommended accounts page by page for a HotRankView, passing each page to getListSuccess
 * and showing errors as a toast. The page counter starts at 1, goes back to 1 on refresh and rises
 * only after a successful page.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter

import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_main.huainanhao.fragment.HotRankView

class HotRankPresenter : BasePresenter<HotRankView>() {

    /**
     * Next page to request; a failed load leaves it unchanged so the same page is retried.
     */
    var pageNum = 1
    /**
     * The property already produces a JVM getter named getPageNum, so this function needs a
     * different JVM name, getPageNumFn, to avoid a signature clash.
     */
    @JvmName("getPageNumFn") fun getPageNum() = pageNum

    fun getHuainhAccoutRecommend(isRefresh: Boolean) {
        if (isRefresh) {
            // For example, after pages 1 to 3 have loaded, pageNum is 4; a refresh requests page 1
            // again.
            pageNum = 1
        }

        apiService.getHuainhAccoutRecommend(
            uid = null,
            pageNum = pageNum
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AccoutBanner>>() {
                override fun onSuccess(data: ArrayList<AccoutBanner>) {
                    mView?.getListSuccess(data)
                    // Incremented only after the view has the page, including when the page is
                    // empty.
                    pageNum++
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }


}
