/*
 * Fetches one page of question records for a type and forwards its rows to
 * QuestionRecordFragmentView together with the caller's isLoadMore flag.
 */
package com.dalrotia.client.ui.module_learn.fragment

import com.brineno.guanhuaiclient.entity.AllQuestionRecordEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class QuestionRecordFragmentPresenter : BasePresenter<QuestionRecordFragmentView>() {

    fun getRecordList(type:Int,pageNum:Int = 1,isLoadMore:Boolean){
        // isLoadMore is only carried through to the view, which uses it to advance its page
        // number. A null rows field arrives as an empty list, and errors go to showError without
        // calling the view.
        getApiService().recordList(type, pageNum).doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AllQuestionRecordEntity>() {
                override fun finished(isSuccess: Boolean) {

                }

                override fun onSuccess(data: AllQuestionRecordEntity) {
                    showContent()
                    mView?.getRecordList(isLoadMore,data.rows?:arrayListOf())
                }

                override fun onError(ex: ApiException) {
                    showError(ex)
                }

            })
    }
}
