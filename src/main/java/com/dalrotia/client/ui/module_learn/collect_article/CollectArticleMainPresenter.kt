/*
 * Presenter for the collect-article screen that sends three API requests and passes each result to
 * the attached view. Each request registers its subscription through addDisposable as soon as it
 * is subscribed, switches threads with RxScheduler.sync(), and sends any ApiException to
 * showError. The contest list and the paged article list both arrive through initData, so the view
 * gets the same type from either request and cannot tell them apart. Activity info goes to
 * topData. Results are only delivered while mView is non-null.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import com.brineno.guanhuaiclient.entity.ContestBaseEntity
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class CollectArticleMainPresenter : BasePresenter<CollectArticleMainView>() {
    //获取活动列表
    fun getContestList(activityId: Int,contestType: Int,excellentWork: Int){
        apiService.getContestList(hashMapOf(
            "activityId" to activityId,
            "contestType" to contestType,
            "excellentWork" to excellentWork,
        )).doOnSubscribe {
            // Registered on subscribe, before any response, so the base presenter holds the
            // subscription for the whole request.
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ContestBaseForMoveData>() {
            // Nothing is done on completion. Any loading state has to be cleared by the view in
            // its data or error callbacks.
            override fun finished(isSuccess: Boolean) {
            }

            override fun onError(ex: ApiException) {
                showError(ex)
            }

            override fun onSuccess(data: ContestBaseForMoveData) {
                mView?.initData(data)
            }
        })
    }

    //获取文章列表
    fun getContListByType(pageNum: Int,activityId: Int,type: Int,author: String){
        // The page size is fixed at 20 and the caller picks pageNum. The author string is sent as
        // given, including when it is empty.
        apiService.getContListByType(hashMapOf(
            "activityId" to activityId,
            "type" to type,
            "author" to author,
            "pageNum" to pageNum,
            "pageSize" to 20,
        )).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ContestBaseForMoveData>() {
            override fun finished(isSuccess: Boolean) {
            }

            override fun onError(ex: ApiException) {
                showError(ex)
            }

            override fun onSuccess(data: ContestBaseForMoveData) {
                // Each page goes to initData, not addData, just like the contest list.
                mView?.initData(data)
            }
        })
    }

    //获取活动基本信息
    fun getContestBaseByActivityId(activityId: Int){
        apiService.getContestBaseByActivityId(activityId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ContestBaseEntity>() {
            override fun finished(isSuccess: Boolean) {
            }

            override fun onError(ex: ApiException) {
                showError(ex)
            }

            override fun onSuccess(data: ContestBaseEntity) {
                mView?.topData(data)
            }
        })
    }
}
