/*
 * Loads a topic's category record and its paged item list, handing each result to a
 * caller-supplied callback after showing content. Both requests register their subscription via
 * addDisposable and go through RxScheduler.sync. The page field is state shared by item-list
 * calls: refresh resets it, load-more advances it, and a failed load-more steps it back.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.NewTopicCategoryEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class NewsTopicSingleColumnDetailsPresenter : BasePresenter<NewsTopicSingleColumnDetailsView?>() {
    private var page = 1
    private var articlePage = 1

    fun getSubjectBySubjectAndTitleId(subjectId: String?,
                                      success: (data: NewTopicCategoryEntity) -> Unit) {
        apiService.getSubjectBySubjectAndTitleId(subjectId)
                .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<NewTopicCategoryEntity>() {
                    override fun onSuccess(result: NewTopicCategoryEntity) {
                        showContent()
                        success.invoke(result)
                    }

                    // Failure both toasts and swaps in the error view.
                    override fun onError(ex: ApiException) {
                        toast(ex)
                        showError(ex)
                    }

                    override fun finished(isSuccess: Boolean) {}
                })
    }

    /**
     * Example: a refresh sets page to 1; two load-more calls then ask for pages 2 and 3, and if
     * the second fails page returns to 2.
     */
    fun getSubjectTitleByTitleId(categoryId: Int, radian: Int, isLoadMore: Boolean = false, success: (data: ArrayList<BaseWidgetData>) -> Unit) {
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }
        apiService.getSubjectTitleByTitleId(categoryId, page, 3)
                .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                    override fun onSuccess(result: java.util.ArrayList<BaseWidgetData>) {
                        showContent()
                        // Every item gets the caller's radian and a copy of displayTime in
                        // displayTimeForString before the list is passed on.
                        for (entity in result) {
                            entity.radian = radian
                            entity.displayTimeForString = entity.displayTime
                        }
                        success.invoke(result)
                    }

                    override fun onError(ex: ApiException) {
                        // Only a load-more rolls page back, so a retry requests the same page;
                        // both cases still toast and show the error view.
                        if (isLoadMore) page--
                        toast(ex)
                        showError(ex)
                    }

                    override fun finished(isSuccess: Boolean) {}
                })
    }

}
