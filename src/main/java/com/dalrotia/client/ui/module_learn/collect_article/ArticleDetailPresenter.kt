/*
 * Backs the article screen with two requests: one loads an article's content and one sends a like.
 * Both add their disposable on subscribe and pass results to the view through the nullable mView.
 * A failure goes to the generic error display; a failed like also shows the exception's message as
 * a toast.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import com.brineno.guanhuaiclient.entity.ArticleContentEntity
import com.brineno.guanhuaiclient.entity.LikeEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class ArticleDetailPresenter : BasePresenter<ArticleDetailView>() {
    fun getData(id: Int) {
        apiService.getContent(id)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArticleContentEntity>() {
                override fun onError(ex: ApiException?) {
                    showError(ex)
                }

                override fun onSuccess(data: ArticleContentEntity) {
                    mView?.initData(data)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

    /**
     * The type is forwarded to the API unchanged; ArticleDetailActivity always passes 1.
     */
    fun setContentLike(id: Int,type:Int) {
        apiService.setContentLike(id,type)
                .doOnSubscribe { this.addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<LikeEntity>() {
                    override fun onError(ex: ApiException?) {
                        showError(ex)
                        mView?.toastMessage(ex?.message)
                    }

                    override fun onSuccess(data: LikeEntity) {
                        mView?.LikeData(data)
                    }

                    override fun finished(isSuccess: Boolean) {

                    }

                })
    }
}
