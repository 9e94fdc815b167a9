/*
 * Presenter that issues the paged section request and the book and cancel requests. Each request
 * shows loading on the view and registers its disposable when subscribed. Each request reports
 * back through a plain callback rather than through the view. Add and cancel treat a reply
 * containing "true" as success and a request error as false. Section loading tracks the page
 * number in a field shared across calls.
 */
package com.dalrotia.client.ui.module_live

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.LiveMoreEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

class OneNewsLiveMorePresenter: BasePresenter<OneNewsLiveMoreView>() {

    /**
     * Last requested page number; it is incremented before each request and rolled back on error.
     */
    private var page = 1

    fun getSectionInfo(sectionId:String?,isLoadMore:Boolean = false, success:(BaseWidgetData)->Unit) {
        mView?.showLoading()
        // A fresh load resets page to 0, so the pre-increment below requests page 1. For example,
        // after a fresh load page is 1 and a load-more requests pageNum 2.
        if (!isLoadMore){
            page = 0
        }
        val map = hashMapOf("sectionId" to (sectionId ?: ""))
        map["pageSize"] = AppInfoUtils.getAppPageSize().toString()
        map["pageNum"] = (++page).toString()
        getApiService().getSectionInfo(map)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LiveMoreEntity>() {
                override fun onSuccess(data: LiveMoreEntity) {
                    // Null rows skip the callback.
                    if (data.rows != null) {
                        success.invoke(data.rows)
                    }
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(error: ApiException?) {
                    // Undoing the increment makes the next load-more ask for the same page again.
                    // If pageNum 2 fails, page returns to 1 and a retry requests 2.
                    page--
                }

            })
    }

    fun addLive(liveId:String?,success: (Boolean) -> Unit){
        mView?.showLoading()
        val map = hashMapOf("liveId" to (liveId ?: ""))
        getApiService().addLive(map)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    // Success is read by finding "true" in the raw reply text; any other reply leaves
                    // the callback uncalled.
                    if (data.contains("true")) {
                        success.invoke(true)
                    }
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(error: ApiException?) {
                    toast(error)
                    success.invoke(false)
                }

            })
    }

    fun cancelBookById(liveId:String?,success: (Boolean) -> Unit){
        mView?.showLoading()
        // liveId is passed as is, unlike addLive, which substitutes an empty string for null.
        getApiService().cancelBookById(liveId)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    if (data.contains("true")) {
                        success.invoke(true)
                    }
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(error: ApiException?) {
                    toast(error)
                    success.invoke(false)
                }

            })
    }
}
