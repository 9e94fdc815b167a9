/*
 * Fetches pages of the user's viewed content and passes each page to a callback supplied by the
 * caller, while also switching the view between its content, empty and error states. pageNum is
 * shared between calls: a refresh resets it to 1, and a load-more increments it. A successful
 * refresh calls success twice: first with its page, then, from finished, with an empty load-more
 * result.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.IView
import com.dalrotia.client.util.LoginUtils

class BrowseHistoryPresenter : BasePresenter<IView>() {
    var pageNum=1


    fun queryWatchHistory(isRefresh: Boolean,title:String?=null,
                          success:(list: ArrayList<BaseWidgetData>,isRefresh:Boolean,hasMore:Boolean)->Unit){
        // The page number advances before the request is sent, and a failed load-more steps it
        // back.
        if(isRefresh)pageNum=1 else pageNum++
        getApiService().selectCmsContentByUserId(LoginUtils.getUserId(),title, pageNum = pageNum).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())//线程切换
            .subscribe(object : ApiPageCallBack<List<BaseWidgetData>>() {
                // Example: a refresh that returns 0 items shows the empty view and never calls
                // success with a page. A load-more that returns 0 items appends nothing and passes
                // hasMore false, which ends paging.
                override fun onSuccess(total: Int, data: List<BaseWidgetData>?) {
                    val empty = data.isNullOrEmpty()
                    if(isRefresh){
                        if(empty){
                            mView?.showEmpty()
                        }else{
                            success.invoke(ArrayList(data?: ArrayList()),true,true)
                            mView?.showContent()
                        }
                    }else{
                        mView?.showContent()
                        success.invoke(ArrayList(data?: ArrayList()),false, !empty)
                    }
                }
                override fun onError(ex: ApiException) {
                    // A refresh error goes to the view's error state. A load-more error appends
                    // nothing and keeps hasMore true, so the same page can be requested again.
                    if (isRefresh) showError(ex) else { pageNum--; success.invoke(ArrayList(),false,true) }
                }
                override fun finished(isSuccess: Boolean) {
                    // Runs after every refresh, whether it succeeded or failed. It appends an
                    // empty load-more result that leaves further pages loadable.
                    if (isRefresh) success.invoke(ArrayList(),false,true)
                }
            })
    }


}
