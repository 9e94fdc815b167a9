/*
 * Loads paged lists of documents, tasks and circulated copies from apiService and hands each
 * result to the attached MineWenView, and also marks a copy as read or deletes an item. Every list
 * method shares the single page counter: it resets the counter unless more items are being loaded,
 * increments it before the request, and decrements it again on error so that a retry asks for the
 * same page. Because all lists share this counter, a view should not page through two different
 * lists at the same time. Each request registers its Disposable through addDisposable and is
 * passed through RxScheduler.sync() before it is subscribed.
 */
package com.dalrotia.client.ui.module_province.wen

import android.annotation.SuppressLint
import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskQueryParams
import com.brineno.guanhuaiclient.entity.WenResultData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MineWenPresenter : BasePresenter<MineWenView>() {
    /**
     * Holds the last page number requested by whichever list method ran most recently; 0 means
     * nothing has been requested yet, so the first ++page sends page 1.
     */
    private var page = 0


    @SuppressLint("CheckResult")
    fun pageMineList(
        oaToken: String,
        tenantId: Int,
        status: Int,
        isLoadMore: Boolean = false
    ) {
        // A fresh load sends page 1 and a load-more then sends page 2; if page 2 fails, page drops
        // back to 1 and the next load-more asks for page 2 again.
        if (!isLoadMore) {
            page = 0
        }
        // The pre-increment happens when the request is built, so while the request is in flight
        // page already holds the number being fetched.
        apiService.pageMineList(oaToken, oaToken = oaToken, tenantId = tenantId, pageNo = ++page, status = status)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WenResultData>() {

                override fun onError(e: ApiException?) {
                    // Rolls back the increment made when the request was built, so a failed page
                    // is not skipped.
                    page--
                    showError(e)
                    mView?.getCategoryDataFail()
                }

                override fun onSuccess(data: WenResultData) {
                    showContent()
                    // isLoadMore is passed on so the view can choose between replacing its list
                    // and appending to it.
                    mView?.getCategoryDataSuccess(isLoadMore, data)
                }

                override fun finished(finished: Boolean) {

                }

            })
    }

    /**
     * Works like pageMineList but sends no status, and uses the same page counter and the same
     * view callbacks.
     */
    @SuppressLint("CheckResult")
    fun pageList(oaToken: String, tenantId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }

        apiService.pageList(oaToken, oaToken = oaToken, tenantId = tenantId, pageNo = ++page)
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WenResultData>() {

                override fun onError(e: ApiException?) {
                    page--
                    showError(e)
                    mView?.getCategoryDataFail()
                }

                override fun onSuccess(data: WenResultData) {
                    showContent()
                    mView?.getCategoryDataSuccess(isLoadMore, data)
                }

                override fun finished(finished: Boolean) {

                }

            })
    }


    /**
     * Builds TaskQueryParams with the shared page counter and fixed values for every other field;
     * success goes to getDataWithVariablesSuccess, while failure still goes to
     * getCategoryDataFail.
     */
    fun pageCurrentUserToDoTaskListWithVariables(
        oaToken: String,
        tenantId: Int,
        isLoadMore: Boolean = false
    ) {
        if (!isLoadMore) {
            page = 0
        }

        apiService.pageCurrentUserToDoTaskListWithVariables(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantId,
            params = TaskQueryParams(
                ++page, 20, true, 1, 3, true, listOf(
                    "receipt_registration",
                    "dept_handle_official_doc"
                )
            )
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ResponseEntity>() {

                override fun onError(e: ApiException?) {
                    page--
                    showError(e)
                    mView?.getCategoryDataFail()
                }

                override fun onSuccess(data: ResponseEntity) {
                    showContent()
                    mView?.getDataWithVariablesSuccess(isLoadMore, data)
                }

                override fun finished(finished: Boolean) {

                }

            })
    }


    /**
     * Same request shape and page handling as the to-do variant; only the apiService endpoint
     * differs.
     */
    fun pageCurrentUserDoneTaskListWithVariables(
        oaToken: String,
        tenantId: Int,
        isLoadMore: Boolean = false
    ) {
        if (!isLoadMore) {
            page = 0
        }

        apiService.pageCurrentUserDoneTaskListWithVariables(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantId,
            params = TaskQueryParams(
                ++page, 20, true, 1, 3, true, listOf(
                    "receipt_registration",
                    "dept_handle_official_doc"
                )
            )
        )
            .doOnSubscribe { d -> addDisposable(d) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ResponseEntity>() {

                override fun onError(e: ApiException?) {
                    page--
                    showError(e)
                    mView?.getCategoryDataFail()
                }

                override fun onSuccess(data: ResponseEntity) {
                    showContent()
                    mView?.getDataWithVariablesSuccess(isLoadMore, data)
                }

                override fun finished(finished: Boolean) {

                }

            })
    }


    /**
     * 传阅列表
     */
    fun getApprovalNodeList(
        oaToken: String,
        tenantId: Int,
        isLoadMore: Boolean = false
    ) {

        // This local class forms the request body for copyPage; each request sets only pageNo and
        // keeps the default values for the other fields.
        data class PageInfo(
            val pageNo: Int = 1,
            val pageSize: Int = 20,
            val currentUser: Boolean = true,
            val status: Int = 0,
        )

        if (!isLoadMore) {
            page = 0
        }

        // Like the other lists, this sends page 1 on a fresh load because page was reset to 0
        // first.
        var pageInfo = PageInfo(pageNo = ++page)

        apiService.copyPage(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantId,
            pageInfo = pageInfo
        ).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ReadResponseData>() {
                override fun onError(e: ApiException?) {
                    page--
                    showError(e)
                    mView?.getCategoryDataFail()
                }

                override fun onSuccess(data: ReadResponseData) {
                    showContent()
                    mView?.getReadDataSuccess(isLoadMore, data)
                }

                override fun finished(finished: Boolean) {

                }

            })
    }


    /**传阅标记为已阅*/
    fun copyRead(
        oaToken: String,
        tenantId: Int,
        id: Int,
    ) {
        // Wraps the single id in a list, so each call marks exactly one copy.
        data class CopyIdData(
            val copyIdList: List<Int>
        )

        apiService.copyRead(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantId,
            data = CopyIdData(copyIdList = listOf(id))
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {

                // Unlike the list methods, this leaves page unchanged and sends no view callback;
                // success only calls showContent.
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(data: SuccessData) {
                    showContent()
                }

                override fun finished(finished: Boolean) {

                }

            })
    }

    /**
     * This does not change page; the server's SuccessData reaches the view through deleteSuccess,
     * so the view decides whether to refresh its list.
     */
    fun deleteById(
        oaToken: String,
        tenantId: Int,
        id: Int,
    ) {
        apiService.deleteById(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantId,
            id = id
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<SuccessData>() {

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(data: SuccessData) {
                    showContent()
                    mView?.deleteSuccess(data)
                }

                override fun finished(finished: Boolean) {

                }

            })
    }

}
