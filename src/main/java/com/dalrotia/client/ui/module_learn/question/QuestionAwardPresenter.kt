/*
 * Fetches one page of award draws for an activity and hands its rows to QuestionAwardView,
 * reporting failures through showError.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.LearnAwardEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

/**
 * MVP模式 针对Presenter
 */
class QuestionAwardPresenter : BasePresenter<QuestionAwardView>() {


    fun activityQaWinner(activityId : Int?,pageNum: Int) {
        // The Disposable is passed to addDisposable on subscribe, so BasePresenter tracks the
        // request.
        apiService.activityQaWinner(activityId,pageNum)
            .doOnSubscribe { obj: Disposable -> addDisposable(obj) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<LearnAwardEntity>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                // showContent runs on every success, but only a non-null rows list reaches
                // getAwardList. A response without rows leaves the view's list and indicators as
                // they were.
                override fun onSuccess(data: LearnAwardEntity) {
                    showContent()
                    data.rows?.let {
                        mView?.getAwardList(it)
                    }
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
