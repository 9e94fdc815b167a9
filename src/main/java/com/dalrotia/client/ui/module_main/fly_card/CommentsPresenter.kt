/*
 * Sends comment requests for an article through apiService and hands results back through lambdas
 * the caller supplies. Every method uses the same chain: addDisposable registers the subscription
 * as soon as it starts, the stream passes through RxScheduler.sync(), and an ApiCallBack or
 * ApiPageCallBack subclass routes the outcome. On success the caller's lambda runs. On failure the
 * ApiException goes to toast and the lambda is not called. The only shared state is the set of
 * disposables handed to the base presenter, and the methods can be called in any order.
 */
package com.dalrotia.client.ui.module_main.fly_card

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.CommentLike
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.IView
import java.util.ArrayList

class CommentsPresenter : BasePresenter<IView>() {

    /**
     * Posts a new comment. success takes no arguments, so the response body is dropped.
     * replyComment sends the same request through writeArticleComment with identical handling, so
     * the two differ only in the param the caller builds.
     */
    fun addComment(param: ArticleCommentParams, success: () -> Unit) {
        apiService.writeArticleComment(param)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    success()
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                // finished is left empty in every method here, so all feedback comes from
                // onSuccess and onError.
                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * 获取一级评论列表
     */
    fun getCommentList(
        cmsContId: String,
        success: (ArrayList<CommentsDetail>) -> Unit
    ) {
        apiService.getUserCommentList(cmsContId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<CommentsDetail>>() {
                // The paged total is ignored and a null list is replaced with a new empty one, so
                // the callback always gets a non-null list. For example, a post with no
                // first-level comments yields a list of size 0.
                override fun onSuccess(total: Int, data: ArrayList<CommentsDetail>?) {
                    success(data ?: arrayListOf())
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * 获取二级评论列表
     */
    fun getCommentSecondsList(
        id: String,
        success: (ArrayList<CommentsDetail>) -> Unit
    ) {
        // Fetches the replies under the comment identified by id, with the same null-to-empty
        // handling as getCommentList.
        apiService.getUserSecondsCommentList(id)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<CommentsDetail>>() {
                override fun onSuccess(total: Int, data: ArrayList<CommentsDetail>?) {
                    success(data ?: arrayListOf())
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * 回复二级评论
     */

    fun replyComment(param: ArticleCommentParams, success: () -> Unit) {
        apiService.writeArticleComment(param)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    success()
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * 删除评论
     */
    fun deleteComment(ConId: String, success: () -> Unit) {
        // ConId goes straight to deleteCommentList, and the callback only signals that the request
        // succeeded.
        apiService.deleteCommentList(ConId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    success()
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }

    /**
     * 点赞评论
     */

    fun likeComment(id: String, userId: String, success: (CommentLike) -> Unit) {
        // The request body is a fresh map built on each call, holding exactly two keys: id and
        // userId.
        apiService.likeCommentList(ArrayMap<String, String>().apply {
            put("id", id)
            put("userId", userId)
        })
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CommentLike>() {
                override fun onSuccess(data: CommentLike) {
                    // The CommentLike returned by the request is passed to the caller as received.
                    success(data)
                }

                override fun onError(ex: ApiException?) {
                    toast(ex)
                }

                override fun finished(isSuccess: Boolean) {}
            })
    }
}
