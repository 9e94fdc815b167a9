/*
 * Runs the search screen's network requests and returns results through caller-supplied lambdas.
 * searchTab fetches the tab list, while searchUser, searchCircle and searchContent each fetch one
 * page of results and share one page counter. A fresh search of any kind therefore resets paging
 * for all three. Every request registers its subscription through addDisposable when it starts.
 */
package com.dalrotia.client.ui.common.search

import android.annotation.SuppressLint
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.SearchTabItemBean
import com.brineno.guanhuaiclient.entity.SearchUserBean
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.widgets.fragment.TabView

import java.util.ArrayList

class SearchPresenter : BasePresenter<TabView>() {

    /**
     * Last page requested by any of the three paged searches; it is restored after a failed
     * load-more so the same page can be retried.
     */
    private var page = 1

    /**
     * Fetches the search tab list; on failure it only toasts and never calls back, so the caller
     * receives nothing.
     */
    fun searchTab(success: (ArrayList<SearchTabItemBean>) -> Unit) {
        apiService.appSearchNavigationList()
                .doOnSubscribe {
                    // Passes the subscription to the presenter base as soon as the request is
                    // subscribed, before any result arrives.
                    addDisposable(it)

                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<SearchTabItemBean>>() {
                    override fun onSuccess(data: ArrayList<SearchTabItemBean>) {
                        success(data)
                    }

                    override fun onError(ex: ApiException) {
                        toast(ex)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }

    @SuppressLint("CheckResult")
    fun searchUser(dataObjectId: String, keyword: String, isLoadMore: Boolean = false,
                   success: (ArrayList<SearchUserBean>) -> Unit, error: () -> Unit) {
        // A fresh search sets page to 1 and sends "1"; a load-more increments first, so with page
        // at 3 the request asks for "4".
        apiService.searchUser(dataObjectId, keyword, (if (isLoadMore) ++page else 1.also { page = it }).toString())
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<SearchUserBean>>() {
                    override fun onSuccess(data: ArrayList<SearchUserBean>) {
                        success(data)
                    }

                    override fun onError(ex: ApiException) {
                        // Undoes the increment: after a failed request for page 4, page returns to
                        // 3, so the next load-more asks for 4 again rather than skipping it.
                        if (isLoadMore) page--
                        if (isLoadMore) toast(ex) else showError(ex)
                        // A first-page failure goes to showError and a later-page failure only
                        // toasts; either way the caller's error lambda runs afterwards.
                        error()
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }

    @SuppressLint("CheckResult")
    fun searchCircle(dataObjectId: String, keyword: String, isLoadMore: Boolean = false,
                   success: (ArrayList<CircleEntity>) -> Unit, error: () -> Unit) {
        // Uses the same counter as searchUser, so a circle load-more right after a user search
        // continues from that search's page.
        apiService.searchCircle(dataObjectId, keyword, (if (isLoadMore) ++page else 1.also { page = it }).toString())
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<CircleEntity>>() {
                    override fun onSuccess(data: ArrayList<CircleEntity>) {
                        success(data)
                    }

                    override fun onError(ex: ApiException) {
                        if (isLoadMore) page--
                        if (isLoadMore) toast(ex) else showError(ex)
                        error()
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }

    @SuppressLint("CheckResult")
    fun searchContent(dataObjectId: String, keyword: String, isLoadMore: Boolean = false,
                     success: (ArrayList<BaseWidgetData>) -> Unit, error: () -> Unit) {
        // A new content query here also resets paging for the user and circle searches.
        apiService.wholeSearch(dataObjectId, keyword, (if (isLoadMore) ++page else 1.also { page = it }).toString())
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                    override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                        success(data)
                    }

                    override fun onError(ex: ApiException) {
                        if (isLoadMore) page--
                        if (isLoadMore) toast(ex) else showError(ex)
                        error()
                    }

                    override fun finished(isSuccess: Boolean) {

                    }
                })
    }

    /**
     * 搜索动态
     */
    fun searchDynamicContent(dataObjectId: String?, mKeyword: String?, isLoadMore: Boolean = false, success: (ArrayList<TopicEntity>) -> Unit, error: () -> Unit) {

    }
}
