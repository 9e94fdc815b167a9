/*
 * Fetches one page of the question ranking and hands its rows to QuestionRankView, with failures
 * reported through the base presenter's showError.
 */
package com.dalrotia.client.ui.module_learn.fragment

import com.brineno.guanhuaiclient.entity.LearnRankEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class QuestionRankPresenter : BasePresenter<QuestionRankView>() {
    fun getQaRankList(activityId: Int?,type:Int,pageNum:Int){
        // The subscription is registered with addDisposable as it starts. On success a null rows
        // field becomes an empty list, and on error the view's getRankList is not called.
        getApiService().getQaRankList(activityId,type,pageNum).doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LearnRankEntity>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onSuccess(data: LearnRankEntity) {
                    showContent()
                    mView?.getRankList(data.rows?: arrayListOf())
                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

            })
    }
}
