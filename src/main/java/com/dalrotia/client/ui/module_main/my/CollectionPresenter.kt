/*
 * Requests pages of the user's collected content by sending userId, pageSize and pageNum as a map,
 * and passes each page to a callback supplied by the caller. pageNum is shared across calls: a
 * refresh resets it to 1, and each successful response advances it. Because of this, a failed
 * load-more requests the same page again next time.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.IView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils

class CollectionPresenter : BasePresenter<IView>() {
    var pageNum=1


    fun queryCollectionList(isRefresh: Boolean,
                            success:(list: ArrayList<BaseWidgetData>,isRefresh:Boolean,hasMore:Boolean)->Unit){
        if(isRefresh)pageNum=1
        getApiService().queryCollectionList(hashMapOf("userId" to (LoginUtils.getUserId() ?: "")).apply {
            put("pageSize",AppInfoUtils.appPageSize.toString())
            put("pageNum",pageNum.toString())
        }).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())//线程切换
            .subscribe(object : ApiPageCallBack<List<BaseWidgetData>>() {
                override fun onSuccess(total: Int, data: List<BaseWidgetData>?) {
                    val empty = data.isNullOrEmpty()
                    if(isRefresh){
                        // hasMore is true only when the page holds at least 10 items, whatever
                        // appPageSize is. For example, a page of 7 items reports that no further
                        // pages exist.
                        success.invoke(
                            ArrayList(data?: ArrayList()),
                            true,
                            (data?.size ?: 0) >= 10)
                       mView?.showContent()
                    }else{
                        mView?.showContent()
                        success.invoke(
                            ArrayList(data?: ArrayList()),
                            false,
                            !empty
                             && (data?.size ?: 0) >= 10)
                    }
                    pageNum++
                }
                override fun onError(ex: ApiException) {
                    // A refresh failure is reported as an empty load-more with hasMore false,
                    // which stops paging. A failed load-more does not call the callback at all.
                    if (isRefresh) success(ArrayList(),false,false)
                }
                override fun finished(isSuccess: Boolean) {
                }

            })
    }


}
