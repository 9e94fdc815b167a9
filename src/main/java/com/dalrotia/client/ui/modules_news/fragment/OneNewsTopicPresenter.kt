/*
 * Presenter that loads one page of topic articles and passes it to the fragment's callback. It
 * keeps the page number across calls. A plain load resets it to 1, and a load-more increments it
 * before the request is sent. Each returned item gets the caller's radian, and its displayTime is
 * copied into displayTimeForString, before the callback runs.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsTopicPresenter : BasePresenter<OneNewsTopicView>() {
    /**
     * Page of the most recent request, which only getSubjectTitleByTitleId changes.
     */
    private var page= 1

    /**
     * 获取专题下的文章列表ByTitleId
     * @param categoryId
     * @param radian
     * @param success
     */
    fun getSubjectTitleByTitleId(
        categoryId:Int,
        radian:Int,
        isLoadMore: Boolean=false,
        success: (ArrayList<BaseWidgetData>) -> Unit,
    ) {
        if(isLoadMore){
            page++
        }else{
            page = 1
        }
        apiService.getSubjectTitleByTitleId(categoryId,page)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                    showContent()
                    data.apply {
                        this.forEach {
                           it.radian=radian
                            it.displayTimeForString = it.displayTime
                        }
                        success(data)
                    }

                }

                override fun onError(ex: ApiException) {
                    // The increment is undone so the next load-more asks for the same page again.
                    // For example, if page 3 fails, the counter goes back to 2 and the retry
                    // requests 3.
                    if(isLoadMore){
                        page--
                    }
                    toast(ex)
                    showError(ex)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
