/*
 * Loads picture-set data for one column a page at a time, and loads the column list. A first load
 * resets paging to page 1, and a load-more request asks for the next page. On a failed load-more
 * the page counter is rolled back and a toast is shown. A failed first load shows the error state
 * instead.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PicSetItem
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class NewsPictureSetPresenter : BasePresenter<NewsPictureSetView>() {
    private var mPage = 1

    fun getPicSetData(
        columnId: String?,
        isLoadMore: Boolean = false,
        success: (ArrayList<PicSetItem>) -> Unit,
        error: (() -> Unit)
    ) {
        // For example, with mPage at 3, a load-more request asks for page 4, and a fresh load asks
        // for page 1.
        val page = if (isLoadMore) mPage + 1 else 1
        mPage = page
        apiService.queryPicSetData(columnId, mPage.toString(), "239")
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<PicSetItem>>() {
                override fun onSuccess(data: ArrayList<PicSetItem>) {
                    success(data)
                }

                override fun onError(ex: ApiException) {
                    if (isLoadMore) {
                        // Rolls back only if no later request has changed mPage since; a failed
                        // page 4 with mPage still at 4 returns it to 3.
                        if (mPage == page) mPage = page - 1
                        toast(ex)
                    } else {
                        showError(ex)
                    }
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

    fun getPicSetColumnData(channelId: String, success: (ArrayList<ChannelColumnItem>) -> Unit) {
        mView?.showLoading()
    }
}
