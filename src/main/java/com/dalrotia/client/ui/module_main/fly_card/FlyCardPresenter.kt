/*
 * Fetches fly-card data for its view: the channel tab list, pages of cards per channel, and the
 * like toggle. Each request is registered with addDisposable on subscribe and scheduled through
 * RxScheduler.sync, reports success through a callback the caller supplies, and on failure only
 * shows a toast, so the caller gets no callback then. Card paging state lives in the PageParam the
 * caller passes in, not in the presenter.
 */
package com.dalrotia.client.ui.module_main.fly_card

import com.brineno.guanhuaiclient.entity.FlyCardChannelItem
import com.brineno.guanhuaiclient.entity.NewFlyCardItem
import com.brineno.guanhuaiclient.entity.PageParam
import com.brineno.guanhuaiclient.entity.ThumbsUpParam
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.util.AppInfoUtils

class FlyCardPresenter : BasePresenter<FlyCardView>() {

    /** Channel tabs of one fly card. */
    fun flyCardMenuList(flyingcardId: String?, success: (ArrayList<FlyCardChannelItem>) -> Unit) {
        // A null id is sent as an empty string rather than skipping the request.
        apiService.flyCardMenuList(flyingcardId ?: "")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<FlyCardChannelItem>>() {
                override fun onSuccess(data: ArrayList<FlyCardChannelItem>) {
                    success(data)
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /** Cards of one channel; a refresh starts at page 1, each success moves [PageParam.pageNum] on. */
    fun flyCardContentList(
        param: PageParam,
        isRefresh: Boolean,
        success: (ArrayList<NewFlyCardItem>, Boolean) -> Unit
    ) {
        if (isRefresh) param.pageNum = 1
        apiService.flyCardContentList(
            param.pageNum, param.channelId ?: "", param.channelType ?: "",
            AppInfoUtils.getAppPageSize().toString()
        )
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<NewFlyCardItem>>() {
                override fun onSuccess(total: Int, data: ArrayList<NewFlyCardItem>?) {
                    val list = data ?: arrayListOf()
                    // The page number moves on only after a non-empty reply, so an empty page is
                    // asked for again on the next load-more: refresh sends 1, a full reply moves
                    // it to 2, an empty reply at 2 keeps it at 2. The caller gets isRefresh back
                    // to decide between replacing and appending.
                    if (list.isNotEmpty()) param.pageNum++
                    success(list, isRefresh)
                }

                // The page number is left as it was, so a retry repeats the same page.
                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * The reply body is ignored and success takes no arguments, so the caller has to track the
     * resulting like state itself.
     */
    fun thumbsUp(param: ThumbsUpParam, success: () -> Unit) {
        apiService.thumbsUp(param)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<String>() {
                override fun onSuccess(data: String) {
                    success()
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
