/*
 * Fetches one page of winners for a draw and hands its rows to QuestionAwardUserListView,
 * reporting failures through showError.
 */
package com.dalrotia.client.ui.module_learn.question

import com.brineno.guanhuaiclient.entity.AwardUserListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

/**
 * MVP模式 针对Presenter
 */
class QuestionAwardUserListPresenter : BasePresenter<QuestionAwardUserListView>() {


    fun pageDetails(drawId : Int?,pageNum: Int) {
        // The Disposable is passed to addDisposable on subscribe, so BasePresenter tracks the
        // request.
        apiService.pageDetails(drawId,pageNum)
            .doOnSubscribe { obj: Disposable -> addDisposable(obj) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AwardUserListEntity>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(data: AwardUserListEntity) {
                    // showContent runs on every success, but only a non-null rows list reaches
                    // getAwardList, so a response without rows leaves the list unchanged.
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
