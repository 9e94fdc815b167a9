/*
 * Fetches pages of circles, either unfiltered or matched by keyword, and passes each non-null
 * result to the view's getCircleTree with a flag saying whether it came from a search. Each
 * subscription is registered through addDisposable as it starts and runs through
 * RxScheduler.sync(). On failure, both methods give back the view's page counter if the failed
 * page was past the first, then toast and show the error.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.NewCircleEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack

class OneNewsChooseCirclePresenter : BasePresenter<OneNewsChooseCircleView>() {

    //加载圈子列表
    fun getMoreCircle(pageNum: Int, pageSize: Int) {
        apiService.getMoreCircleNew(pageNum )
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<NewCircleEntity>>() {
                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onSuccess(total: Int, data: ArrayList<NewCircleEntity>?) {
                        // The false flag means an empty answer gets the general empty layout.
                        data?.let { mView?.getCircleTree(false, it) }
                    }

                    // An error is shown and ends the view's loading state; a failed further page is
                    // given back to the view, so it is asked for again.
                    override fun onError(e: ApiException) {
                        // Page 1 is left alone, since refresh and search have already set newPage
                        // to 1.
                        if (pageNum > 1) mView?.newPage = pageNum - 1
                        toast(e)
                        showError(e)
                    }
                })
    }

    //按关键字搜索圈子
    fun getCircleListBySearch(pageNum: Int, pageSize: Int, keyword: String) {
        // Unlike getMoreCircle, this call passes pageSize and the keyword to the API.
        apiService.getMoreCircleNew(pageNum, pageSize, keyword)
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<NewCircleEntity>>() {
                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onSuccess(total: Int, data: ArrayList<NewCircleEntity>?) {
                        // The true flag makes an empty answer show the search empty layout.
                        data?.let { mView?.getCircleTree(true, it) }
                    }

                    override fun onError(e: ApiException) {
                        if (pageNum > 1) mView?.newPage = pageNum - 1
                        toast(e)
                        showError(e)
                    }
                })
    }
}
