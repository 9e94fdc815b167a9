/*
 * Loads the user's comment list page by page from apiService and reports each result twice: to the
 * bound view as content, empty or error states, and to a callback the caller supplies. pageNum is
 * kept between calls. A refresh resets it to 1, and each successful response moves it forward, so
 * the next load-more asks for the following page.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.CollectionEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.IView
import com.dalrotia.client.util.LoginUtils

class CommentPresenter : BasePresenter<IView>() {

    /**
     * Page number sent with the next request, starting at 1.
     */
    var pageNum = 1

    fun getMyMessageListByOther(
        isRefresh: Boolean,
        success: (data: ArrayList<CollectionEntity>, isRefresh: Boolean, hasMore: Boolean) -> Unit
    ) {
        if (isRefresh) {
            pageNum = 1
        }
        val map =
            hashMapOf<String, String>("userId" to (LoginUtils.getUserId() ?: ""))
        // doOnSubscribe passes the subscription to addDisposable, so the presenter can dispose of
        // it later.
        apiService.getMyMessageListByOther(
            map, pageNum = pageNum
        ).doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync()).subscribe(object : ApiPageCallBack<List<CollectionEntity>>() {
                override fun onError(ex: ApiException) {
                    showError(ex)
                }

                override fun onSuccess(
                    total: Int,
                    data:  List<CollectionEntity>?
                ) {
                    val isEmpty = data.isNullOrEmpty()
                    // On refresh, an empty page only shows the empty state and skips the callback,
                    // and a non-empty page always reports hasMore as true. On load-more, hasMore
                    // is true only if the page had items, so a page of 0 items ends paging.
                    if (isRefresh) {
                        if (isEmpty) {
                            mView?.showEmpty()
                        } else {
                            success(ArrayList(data ?: arrayListOf()), true, true)
                            mView?.showContent()
                        }
                    } else {
                        mView?.showContent()
                        success(
                            ArrayList(data ?: arrayListOf()),
                            false, !isEmpty
                        )
                    }
                    // The page number goes up after every success, empty pages included.
                    pageNum++
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

}
