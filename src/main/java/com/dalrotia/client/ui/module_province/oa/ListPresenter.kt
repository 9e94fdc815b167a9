/*
 * Loads paged OA task and process lists plus an authentication result and hands them to a
 * ListView. The four list methods share one page counter: a fresh load resets it to 0, and every
 * request pre-increments it, so the first page asked for is 1. Each subscription is registered
 * through addDisposable before results reach mView. Success switches the view to content and
 * passes the rows with the caller's isLoadMore flag, while failure goes to showError.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListEntity
import com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ListPresenter : BasePresenter<ListView>() {
    /**
     * Shared by all four list methods, so a load-more after calling a different list continues
     * that list's count. For example, to-do pages 1 and 2 followed by a load-more of the done list
     * asks for page 3.
     */
    private var page = 0

    fun pageCurrentUserToDoTaskList(oaToken: String, tenantId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        // The counter is incremented before the request and rolled back on error, so a failed
        // load-more asks for the same page on the next try.
        getApiService().pageCurrentUserToDoTaskList(
            token = oaToken, oaToken = oaToken, tenantId = tenantId, pageNum = ++page
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PageCurrentUserToDoTaskListEntity>() {
                override fun onError(e: ApiException) {
                    page--
                    showError(e)
                }

                override fun onSuccess(entity: PageCurrentUserToDoTaskListEntity) {
                    showContent()
                    // data!! throws if the response carries no data; the safe call skips delivery
                    // when no view is attached.
                    mView?.getPageCurrentUserToDoTaskListSuccess(isLoadMore, entity.data!!.rows)
                }

                // finished is ignored in every callback in this class.
                override fun finished(finished: Boolean) {}
            })
    }

    fun pageCurrentUserDoneTaskList(oaToken: String, tenantId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        // Done tasks come back in the to-do entity type and are delivered through the to-do
        // success callback, so the view receives both lists on the same method.
        getApiService().pageCurrentUserDoneTaskList(
            token = oaToken, oaToken = oaToken, tenantId = tenantId, pageNum = ++page
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PageCurrentUserToDoTaskListEntity>() {
                override fun onError(e: ApiException) {
                    // Unlike the to-do list, the error path here leaves page advanced, so the next
                    // load-more requests the page after the one that failed.
                    showError(e)
                }

                override fun onSuccess(entity: PageCurrentUserToDoTaskListEntity) {
                    showContent()
                    mView?.getPageCurrentUserToDoTaskListSuccess(isLoadMore, entity.data!!.rows)
                }

                override fun finished(finished: Boolean) {}
            })
    }

    fun pageCurrentUserProcessList(oaToken: String, tenantId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        // Process results go to pageCurrentUserProcessListSuccess, which the status-filtered
        // variant below also uses.
        getApiService().pageCurrentUserProcessList(
            token = oaToken, oaToken = oaToken, tenantId = tenantId, pageNum = ++page
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<pageCurrentUserProcessList>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(entity: pageCurrentUserProcessList) {
                    showContent()
                    mView?.pageCurrentUserProcessListSuccess(isLoadMore, entity.data!!.rows)
                }

                override fun finished(finished: Boolean) {}
            })
    }

    fun pageCurrentUserProcessListByStatus(
        oaToken: String,
        tenantId: Int,
        status: Int,
        isLoadMore: Boolean = false
    ) {
        if (!isLoadMore) {
            page = 0
        }
        // Same paging as the unfiltered process list, with status passed on to the service call.
        getApiService().pageCurrentUserProcessListByStutus(
            token = oaToken, oaToken = oaToken, tenantId = tenantId, status = status, pageNum = ++page
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<pageCurrentUserProcessList>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(entity: pageCurrentUserProcessList) {
                    showContent()
                    mView?.pageCurrentUserProcessListSuccess(isLoadMore, entity.data!!.rows)
                }

                override fun finished(finished: Boolean) {}
            })
    }

    fun authentication() {
        // Takes no token and does not touch the page counter.
        getApiService().authentication()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AuthenticationEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(entity: AuthenticationEntity) {
                    showContent()
                    mView?.getAuthenticationSuccess(entity)
                }

                override fun finished(finished: Boolean) {}
            })
    }
}
