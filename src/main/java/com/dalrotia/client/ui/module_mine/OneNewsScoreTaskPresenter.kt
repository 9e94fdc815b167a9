package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.TaskListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsScoreTaskPresenter : BasePresenter<OneNewsScoreTaskView>(){
    /**
     * Fetches one page of tasks from apiService, with the subscription registered through
     * addDisposable and run through RxScheduler.sync(). A reply goes to the attached view's
     * getScoreDetailList, while a failure is toasted and then passed to showError. Callers pass
     * the page number, and leaving it out asks for page 1.
     */
    fun taskList(pageNum:Int = 1){
        apiService.taskList(pageNum)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TaskListEntity>() {
                override fun finished(success: Boolean) {}
                // Errors are toasted, and the view is told so that it ends its indicator.
                public override fun onError(e: ApiException) {
                    this@OneNewsScoreTaskPresenter.toast(e)
                    showError(e)
                }

                override fun onSuccess(data: TaskListEntity) {
                    // If no view is attached when the reply arrives, the reply is dropped.
                    if (mView != null) {
                       mView!!.getScoreDetailList(data)
                    }
                }
            })
    }
}
