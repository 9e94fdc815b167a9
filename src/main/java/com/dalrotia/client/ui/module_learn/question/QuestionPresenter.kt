/*
 * Fetches the questions for an activity and prepares each one for display before handing them to
 * QuestionView. The subscription is registered through addDisposable. On success, each item's
 * comma-separated correctAnswerIds become indices into its answerList, and the answers' analysis
 * texts are appended to parseAnswer. The prepared list then goes to getQuestionListSuccess, with
 * isLoadMore passed back unchanged. Errors go to showError.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.QuestionAnswerEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class QuestionPresenter : BasePresenter<QuestionView>() {

    fun getQuestionList(activityId: Int, questionIdList: ArrayList<Int>, isLoadMore: Boolean) {
        val params = hashMapOf<String, Any>(
            "activityId" to activityId,
            "questionIdList" to questionIdList,
            "appId" to "239"
        )
        apiService.getQuestionList(params)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<QuestionAnswerEntity>>() {
                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<QuestionAnswerEntity>) {
                    showContent()
                    for (item in data) {
                        // Example: "12,15" against answers with ids 10, 12 and 15 gives
                        // correctAnswer [1, 2]. A null string yields no indices.
                        val correctAnswerIds = item.correctAnswerIds?.split(",")
                        // correctAnswer is replaced with a new list here, so any indices already
                        // in it are dropped.
                        item.correctAnswer = arrayListOf()
                        item.answerList?.let { answerList ->
                            answerList.forEachIndexed { index, child ->
                                if (correctAnswerIds?.any { it == child.answerId.toString() } == true) {
                                    item.correctAnswer!!.add(index)
                                }
                            }

                            for (subChild in answerList) {
                                if (!subChild.answerAnalyze.isNullOrEmpty()) {
                                    // Analyses are joined with no separator, and blank ones are
                                    // skipped.
                                    item.parseAnswer += subChild.answerAnalyze
                                }
                            }
                        }
                    }
                    // The view receives the same list that was changed in place above.
                    mView?.getQuestionListSuccess(data, isLoadMore)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

}
