/*
 * Fetches a channel's video and news lists through apiService, registering each subscription with
 * addDisposable and running it through RxScheduler.sync before results reach the caller's
 * callbacks. The news and short-video loads share the page counter: a fresh load resets it to 0
 * and pre-increments it to request page 1, a load-more asks for the next page, and some failures
 * step it back.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.NewBaseWidgetData
import com.brineno.guanhuaiclient.entity.ShortVideoEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.ApiService

class OneNewsShootPresenter : BasePresenter<OneNewsShootView>() {
    /**
     * Shared by listForNewsByChannelId and pageSmallChannel, so interleaving their loads mixes
     * their paging; getShootVideoList never touches it.
     */
    var page = 1

    /**
     *  根据频道id获取视频列表
     * @param channelId String 频道id
     * @param isLoadMore Boolean
     * @param pageNum Int
     * @param success Function1<NewBaseWidgetData, Unit>
     * @param error Function0<Unit>
     */
    fun getShootVideoList(
        channelId: String,
        isLoadMore: Boolean = false,
        pageNum: Int,
        success: (NewBaseWidgetData) -> Unit,
        error: () -> Unit
    ) {
        // Paging here comes only from pageNum, and isLoadMore only chooses between toast and
        // showError.
        val observable = apiService.getShootVideoList(channelId, pageNum)
        observable
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<NewBaseWidgetData>>() {
                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException) {
                    // The caller's error callback runs on every failure, before the message is
                    // shown.
                    error()
                    if (isLoadMore) {
                        toast(ex)
                    } else {
                        showError(ex)
                    }
                }

                override fun onSuccess(data: ArrayList<NewBaseWidgetData>) {
                    // Only a one-item list reaches success; an empty or longer list calls neither
                    // callback.
                    if (data.size == 1)
                        success(data[0])
                }

            })
    }

    /**
     *  根据频道id获取新闻列表
     * @param channelId String
     * @param columnId String?
     * @param isLoadMore Boolean
     * @param success Function1<ArrayList<BaseWidgetData>, Unit>
     */
    fun listForNewsByChannelId(
        channelId: String,
        columnId: String?,
        isLoadMore: Boolean = false,
        success: (ArrayList<BaseWidgetData>) -> Unit
    ) {
        mView?.showLoading()
        if (!isLoadMore) {
            // Reset to 0 so the pre-increment below requests page 1.
            page = 0
        }
        // A null, empty or literal "null" column id is sent as an empty string.
        val cid = if (columnId.isNullOrEmpty() || columnId == "null") {
            ""
        } else {
            columnId
        }
        // Example: a load-more after page 2 raises page to 3 and sends "3"; if it fails, onError
        // moves it back to 2 so the next load-more asks for 3 again.
        val observable =
            apiService.listForNewsByChannelId(channelId, (++page).toString(), columnId = cid)
        observable
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<BaseWidgetData>>() {
                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(exception: ApiException) {
                    // Only a load-more rolls back; a failed fresh load leaves page at 1 and is
                    // always shown with showError.
                    if (isLoadMore) page--
                    showError(exception)
                }

                override fun onSuccess(total: Int, data: ArrayList<BaseWidgetData>?) {
                    if (data != null) {
                        success(data)
                    }
                }

            })
    }
    //获取短视频
    fun pageSmallChannel(channelId:String,columnId: String?,type:Int=1,isLoadMore: Boolean = false,success: (ShortVideoEntity) -> Unit){
        mView?.showLoading()
        if (!isLoadMore) {
            page = 0
        }
        val cid = if (columnId.isNullOrEmpty() || columnId == "null") {
            ""
        } else {
            columnId
        }
        // Same paging and column-id rules as the news list, with type passed through unchanged.
        val observable =
            apiService.pageSmallChannel(channelId,type,(++page).toString(), columnId = cid)
        observable
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ShortVideoEntity>() {
                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException) {
                    if (isLoadMore) {
                        // Undo the increment so the failed page is requested again.
                        page--
                        toast(ex)
                    } else {
                        showError(ex)
                    }
                }

                override fun onSuccess(data: ShortVideoEntity) {
                    success(data)
                }

            })
    }
}
