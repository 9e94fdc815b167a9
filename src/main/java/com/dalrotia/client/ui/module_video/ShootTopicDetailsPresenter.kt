/*
 * Runs the two network requests for the topic screen and hands the results to the attached view.
 * Each subscription is registered through addDisposable as soon as it subscribes and is scheduled
 * by RxScheduler.sync(). Successes go to mView and failures go to showError.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

class ShootTopicDetailsPresenter : BasePresenter<ShootTopicDetailsView>() {

    /**
     * Loads the topic header; a failure reaches the view through showError without a toast.
     */
    fun getShootTopicDetails(id: String) {
        apiService.getShootTopicDetails(id)
            .doOnSubscribe{ addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShootEntity>(){
                override fun onSuccess(data: ShootEntity) {
                    mView?.getShootTopicDetails(data)
                }
                override fun onError(e: ApiException) {
                    showError(e)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * Loads one page of the topic's videos. Callers leave out pageNum to get page 1.
     */
    fun getShootTopicVideo(topicId: String, orderType: Int = 1, pageNum: Int = 1) {
        apiService.getShootTopicVideo(orderType = orderType, topicId = topicId, pageNum = pageNum)
            .doOnSubscribe{ addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                    // A null page becomes an empty list, so the view sees zero items and marks
                    // that there is no more data.
                    mView?.getShootTopicVideo(data ?: arrayListOf())
                }
                // Errors are toasted, and the view is told so that it ends its indicators; the list
                // stays as it was.
                override fun onError(ex: ApiException) {
                    toast(ex)
                    showError(ex)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
