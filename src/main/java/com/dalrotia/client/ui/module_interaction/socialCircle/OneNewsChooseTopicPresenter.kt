/*
 * Fetches pages of topics for the topic picker and hands each page to the view, marked with
 * whether it came from a search. Both methods send the same request with AppInfoUtils.appPageSize
 * as the page size, register the subscription through addDisposable as soon as it starts, and run
 * it through RxScheduler.sync. On failure they show the error and give a page above the first back
 * to the view's newPage.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.NewTopicEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils

class OneNewsChooseTopicPresenter : BasePresenter<ChooseTopicView>() {
    fun getTopicList(pageNum : Int){
        apiService.getTopicList(pageNum, AppInfoUtils.appPageSize,"")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<NewTopicEntity>>() {
                override fun onSuccess(data: ArrayList<NewTopicEntity>) {
                    mView?.getTopicTree(false, data)
                }

                override fun finished(isSuccess: Boolean) {

                }

                // An error is shown and ends the view's refresh or load-more indicator; a failed
                // further page is given back to the view, so it is asked for again.
                override fun onError(e: ApiException?) {
                    if (pageNum > 1) mView?.newPage = pageNum - 1
                    toast(e)
                    showError(e)
                }
            })
    }

    /**
     * Differs from getTopicList only in passing the keyword and in marking the result as a search,
     * which lets the view show its search-empty layout when the first page comes back empty.
     */
    fun getTopicListBySearch(pageNum : Int,keyword :String){
        apiService.getTopicList(pageNum, AppInfoUtils.appPageSize,keyword)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<NewTopicEntity>>() {
                override fun onSuccess(data: ArrayList<NewTopicEntity>) {
                    mView?.getTopicTree(true, data)
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(e: ApiException?) {
                    if (pageNum > 1) mView?.newPage = pageNum - 1
                    toast(e)
                    showError(e)
                }
            })
    }

}
