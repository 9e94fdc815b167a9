/*
 * Loads paged activity info for a channel or a column and hands the results to
 * OneNewsActivityView. A call either starts from the first page or, with isLoadMore, requests the
 * next page. The shared page counter is raised just before each request and lowered again when it
 * fails. A first load sends an empty result to showEmpty and other results to initData, while
 * later pages go to addData.
 */
package com.dalrotia.client.ui.module_vote

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

import java.util.ArrayList

class OneNewsActivityPresenter:BasePresenter<OneNewsActivityView>() {

    /**
     * Holds the last page number requested. It is reset to 0 on a fresh load, so the pre-increment
     * at the request makes the first pageNum 1.
     */
    private var page = 1

    fun queryActivityInfoList(channelId: String?=null,columnId: String?=null,isLoadMore: Boolean = false) {
        // Loading is shown for fresh loads and for load-more calls alike.
        mView?.showLoading()
        if (!isLoadMore){
            page = 0
        }
        // 有栏目ID时按栏目查询，否则按频道查询
        val channelIdValue:String?
        val columnIdValue:String?
        if (!columnId.isNullOrEmpty() && columnId != "null") {
            channelIdValue = "0"
            columnIdValue = columnId
        } else {
            columnIdValue = "0"
            channelIdValue = channelId
        }

        apiService.queryActivityInfoList(ArrayMap<String, Any?>().apply {
            put("channelId", channelIdValue)
            put("columnId", columnIdValue)
            // The page is raised as the request is built, so a fresh load sends 1 and each
            // load-more sends one more than the last.
            put("pageNum", ++page)
            put("pageSize", AppInfoUtils.getAppPageSize())
        })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ActivityInfoEntity>>() {
                override fun onSuccess(data: ArrayList<ActivityInfoEntity>) {
                    if (!isLoadMore){
                        if (data.isEmpty()){
                            showEmpty()
                        }else{
                            mView?.initData(data)
                            showContent()
                        }
                    }else{
                        // A later page is passed to addData even when it is empty, so an empty
                        // page does not switch to the empty state.
                        showContent()
                        mView?.addData(data)
                    }
                }

                // On error the page is stepped back and loading ends, so the next attempt requests
                // the same page again.
                override fun onError(e: ApiException) {
                    page--
                    showContent()
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
