/*
 * Fetches an audio article's detail for the screen, tracking the subscription with addDisposable
 * and switching the screen to its error or content state before handing over the result.
 */
package com.dalrotia.client.ui.modules_news.audio_video

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class NewsAudioDetailsPresenter : BasePresenter<NewsAudioDetailsView>(){
    fun getAudioArticleDetail(contId: String, dataObjId: String) {
        getApiService().getAudioArticleDetail(contId, dataObjId)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleDetailEntity>(){
                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(exception: ApiException) {
                    // On failure the view only gets the error state; getAudioArticleDetailSuccess
                    // is not called, so the screen's detail stays null.
                    showError(exception)
                }

                override fun onSuccess(data: ArticleDetailEntity) {
                    // The content state is shown before the data is bound.
                    showContent()
                    mView?.getAudioArticleDetailSuccess(data)
                }

            })
    }

    fun collect(id: String) {

    }

    fun like(id: String?) {

    }

    fun writeComment(id: String) {

    }
}
