/*
 * Runs the two network calls of the vote detail screen. Each call shows loading, hands its
 * Disposable to addDisposable, switches threads with RxScheduler.sync and ends loading before
 * reporting. findVoteInfoById passes the VoteInfoEntity to the view method of the same name, while
 * vote passes AddVoteResultEntity to voteCallback. Results are dropped when mView is null.
 */
package com.dalrotia.client.ui.module_vote

import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.VoteInfoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class OneNewsVoteDetailPresenter : BasePresenter<OneNewsVoteDetailView?>() {

    //投票详情
    fun findVoteInfoById(id: Int) {
        mView?.showLoading()
        // The subscription is registered in doOnSubscribe, so it is captured as soon as the
        // request starts.
        apiService.findVoteInfoById(id)
            .doOnSubscribe { disposable: Disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync()) //统一线程处理
            .subscribe(object : ApiCallBack<VoteInfoEntity>() {
                // Errors end the loading state and show the error; no view callback fires, so a failed
                // request calls neither findVoteInfoById nor voteCallback.
                override fun onError(e: ApiException) {
                    showContent()
                    toast(e)
                }
                override fun onSuccess(data: VoteInfoEntity) {
                    showContent()
                    mView?.findVoteInfoById(data)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }


    //投票
    fun vote(activityId: Int, id: Int) {
        mView?.showLoading()
        // Sends the activity id before the entry id, the reverse of this method's caller-facing
        // view callback, which gets only the entry id.
        apiService.vote(activityId, id)
            .doOnSubscribe { disposable: Disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync()) //统一线程处理
            .subscribe(object : ApiCallBack<AddVoteResultEntity>() {
                override fun onError(e: ApiException) {
                    showContent()
                    toast(e)
                }
                override fun onSuccess(data: AddVoteResultEntity) {
                    showContent()
                    // onSuccess only means a response arrived; the code inside data decides
                    // whether the vote counted.
                    mView?.voteCallback(id, data)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

}
