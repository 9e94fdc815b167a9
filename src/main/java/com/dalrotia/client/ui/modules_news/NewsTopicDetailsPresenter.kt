/*
 * Fetches a topic's NewTopicCategoryEntity by subjectId and hands it to the caller's lambda. The
 * subscription is registered with addDisposable as soon as it starts, and RxScheduler.sync is
 * applied before subscribing. On success the content state is shown and then the lambda runs. On
 * failure a toast and the error state are shown, and the lambda is not called.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.NewTopicCategoryEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class NewsTopicDetailsPresenter : BasePresenter<NewsTopicDetailsView>() {

    fun getSubjectBySubjectAndTitleId(
        subjectId: String?,
        success: (NewTopicCategoryEntity) -> Unit
    ) {
        // A null subjectId is passed through to the API call unchanged.
        getApiService().getSubjectBySubjectAndTitleId(
            subjectId
        )
            .doOnSubscribe(::addDisposable)
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewTopicCategoryEntity>() {
                // The content state is shown before the callback so the views it builds land in
                // visible content.
                override fun onSuccess(data: NewTopicCategoryEntity) {
                    showContent()
                    success(data)
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
