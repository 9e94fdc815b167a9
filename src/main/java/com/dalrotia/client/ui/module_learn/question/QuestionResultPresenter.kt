/*
 * Posts a question-answer record through apiService and reports the outcome to the view. The
 * disposable is handed to addDisposable on subscribe, and RxScheduler.sync() sets the threads.
 * Success calls showContent and then submitSuccess with the returned string, while an ApiException
 * goes to showError.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.ActivitySubmitWithUserIdEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class QuestionResultPresenter : BasePresenter<QuestionResultView>() {
    fun recordUserQa(params:ActivitySubmitWithUserIdEntity) {
        apiService
            .recordUserQa(params)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    showContent()
                    mView?.submitSuccess(data)
                }

                override fun onError(exception: ApiException) {
                    showError(exception)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
