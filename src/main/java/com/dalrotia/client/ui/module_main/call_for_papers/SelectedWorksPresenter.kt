/*
 * Runs the network calls for the selected-works screen. Each request adds its subscription through
 * addDisposable when subscribed and is composed with RxScheduler.sync(). Results and errors go
 * back to the attached view through mView. pageNum is shared state that keeps refresh and
 * load-more requests in step with each other.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.brineno.guanhuaiclient.entity.WorksEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

class SelectedWorksPresenter : BasePresenter<SelectedWorksView>() {


    /**
     * Loads the solicit type list; status defaults to 1, and errors and completion are ignored.
     */
    fun getCmsSolicitTypeList(
        title: String? = null,
        status: Int? = 1
    ) {
        apiService.getCmsSolicitTypeList(title, status)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<java.util.ArrayList<SolicitTypeEntity>>() {
                override fun onSuccess(paperEntities: java.util.ArrayList<SolicitTypeEntity>) {
                    mView?.getCmsSolicitTypeList(paperEntities)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException) {
                }

            })
    }


    /**
     * Shared by refresh and load-more. A refresh resets it to 1, and each load-more raises it by
     * one before the request is sent; a failed load-more lowers it again.
     */
    var pageNum = 1
    fun getCmsSolicitDataList(
        orderByType: Int? = null,
        createId: String? = null,
        activityId: String? = null,
        type: String? = null,
        title: String? = null,
        status: Int? = null,
        isRecommend: Int? = null,
        isRefresh: Boolean = true
    ) {
        // Worked sequence: a refresh sets 1 and two load-mores give 2 and 3; if page 3 fails,
        // onError restores 2, so the next load-more asks for 3 again.
        pageNum = if (isRefresh) {
            1
        } else {
            pageNum + 1
        }

        apiService.getCmsSolicitDataList(orderByType, null, activityId, type, title, status, isRecommend, pageNum)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync()).subscribe(object : ApiPageCallBack<java.util.ArrayList<WorksEntity>>() {
                override fun onSuccess(total: Int, data: java.util.ArrayList<WorksEntity>?) {
                    // A null page becomes an empty list, so the view always gets a non-null list;
                    // on a load-more it appends nothing.
                    mView?.getCmsSolicitDataList(data ?: arrayListOf(), isRefresh)
                }

                override fun finished(isSuccess: Boolean) {
                }

                // A failed request is shown and ends the view's refresh and load-more indicators.
                override fun onError(ex: ApiException) {
                    if (!isRefresh) pageNum--
                    toast(ex)
                    mView?.showContent(true)
                }

            })
    }

    /**
     * Sends the like code for one work; success runs only after a successful reply, and an error
     * only shows a toast.
     */
    fun cmsSolicitDataLike(
        id: String,
        like: String,
        success: () -> Unit
    ) {

        apiService.cmsSolicitDataLike(id, like)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    success()
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }
}
