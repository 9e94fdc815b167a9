/*
 * Runs the vote screen's three requests: activity details, the paged and optionally filtered vote
 * list, and casting a vote. Each call shows loading, registers its subscription through
 * addDisposable and applies RxScheduler.sync(). On success it clears loading with showContent and
 * passes the data to the view; on error it clears loading and toasts the ApiException. The list
 * request keeps the current page in mPageNum, the only state shared between calls.
 */
package com.dalrotia.client.ui.module_vote

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.VoteActivityInfoEntity
import com.brineno.guanhuaiclient.entity.VoteActivityListEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

import java.util.ArrayList

class OneNewsVoteMainPresenter : BasePresenter<OneNewsVoteMainView>() {

    /**
     * Page of the last list request; it is reset to 1 for a fresh load and advanced for load-more.
     */
    private var mPageNum: Int = 1

    /**
     * After a failed request the loading state set by showLoading is cleared again and the error
     * is shown.
     */
    fun getVoteInfoById(id: Int) {
        mView?.showLoading()
        apiService.getVoteInfoById(id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<VoteActivityInfoEntity>() {
                    override fun onSuccess(data: VoteActivityInfoEntity) {
                        showContent()
                        mView?.getVoteInfoSuccess(data)
                    }

                    override fun onError(error: ApiException) {
                        showContent()
                        toast(error)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }

    /**
     * Although it shares the name of the details request, this overload loads the vote list;
     * non-empty keyWords mark the result as a search for the view.
     */
    fun getVoteInfoById(type: Int, activityId: Int, keyWords: String, isLoadMore: Boolean = false) {

        mView?.showLoading()
        // The page is incremented before the request and is rolled back on failure, so a
        // failed load-more retries that page.
        mPageNum = if (isLoadMore) mPageNum + 1
        else 1
        apiService.getVoteListById(ArrayMap<String, Any>().apply {
            put("type", type)
            put("keyWords", keyWords)
            put("activityId", activityId)
            put("pageNum", mPageNum)
            put("pageSize", AppInfoUtils.getAppPageSize())
        })
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<VoteActivityListEntity>>() {
                    override fun onSuccess(data: ArrayList<VoteActivityListEntity>) {
                        showContent()
                        mView?.getVoteListSuccess(isLoadMore, keyWords.isNotEmpty(), data)
                    }

                    override fun onError(error: ApiException) {
                        // Example: with pages 1 to 3 loaded, load-more requests page 4, and on
                        // failure mPageNum returns to 3.
                        if (isLoadMore) mPageNum--
                        showContent()
                        toast(error)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }

    /**
     * id and lastVoteNum may be null; the request sends id as given, while voteCallback receives
     * both as 0 when null, so the view always gets plain ints.
     */
    fun vote(activityId: Int, id: Int?, lastVoteNum: Int?) {

        mView?.showLoading()
        apiService.vote(activityId, id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<AddVoteResultEntity>() {
                    override fun onSuccess(data: AddVoteResultEntity) {
                        showContent()
                        mView?.voteCallback(
                            id ?: 0, lastVoteNum ?: 0,
                            data
                        )
                    }

                    override fun onError(error: ApiException) {
                        showContent()
                        toast(error)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }
}
