/*
 * Loads the works submitted under a creator id, one page at a time, and hands each page to
 * MyWorksView. The page counter pageNum lives on the presenter between calls, so a refresh and the
 * load-more calls after it must go through the same instance. Success and failure both come back
 * through the ApiPageCallBack.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import com.brineno.guanhuaiclient.entity.WorksEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.util.LoginUtils

class MyWorksPresenter : BasePresenter<MyWorksView>() {

    /*
     *   查询当前登录用户提交的稿件（从前端传递查询条件后，从后端查询相应数据）
     * */
    var pageNum = 1
    /**
     * Defaults are evaluated on each call, so createId takes the current LoginUtils.userId unless
     * a caller passes another value; activityId is sent as sid and title as textKey.
     */
    fun getCmsSolicitDataList(
        orderByType : Int? = null,
        createId: String? = LoginUtils.userId,
        activityId: String? = null,
        type: String? = null,
        title: String? = null,
        status: Int? = null,
        isRefresh: Boolean = true,
    ) {
        // The counter moves before the call and is rolled back in onError, so a failed
        // load-more retries that page on the next try.
        when(isRefresh) {
            true -> {
                pageNum = 1
            }
            else -> {
                pageNum++
            }
        }
        val observable = apiService.getCmsSolicitDataList(
            orderByType = orderByType,
            createId = createId,
            sid = activityId,
            type = type,
            textKey = title,
            status = status,
            pageNum = pageNum,
        )
        observable.doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiPageCallBack<ArrayList<WorksEntity>>() {
            override fun onSuccess(total: Int, data: ArrayList<WorksEntity>?) {
                // A null page becomes an empty list, so the view gets a non-null list together
                // with the refresh flag.
                mView?.getCmsSolicitDataList(data ?: arrayListOf(), isRefresh)
            }

            override fun onError(ex: ApiException) {
                // Example: pages 1 and 2 are loaded, a load-more moves pageNum to 3, and a failure
                // puts it back to 2.
                if (!isRefresh) pageNum--
                toast(ex)
                mView?.showContent(true)
            }

            override fun finished(isSuccess: Boolean) {
            }
        })
    }
}
