/*
 * Loads, adds and deletes the comments of a report through the apiService inherited from
 * BasePresenter, and hands results back through lambdas the caller supplies. Every request follows
 * the same chain: doOnSubscribe passes the subscription to addDisposable, RxScheduler.sync() is
 * composed in, and an ApiCallBack or ApiPageCallBack subscriber calls the success lambda from
 * onSuccess. The finished and onError overrides have empty bodies, so a failed request reaches the
 * caller through no callback.
 */
package com.dalrotia.client.ui.common.comment.repos

import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.CommentLike
import com.brineno.guanhuaiclient.entity.ReportCommentEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack
import com.dalrotia.client.net.IView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.ui.common.comment.FirstCommentEntity
import com.dalrotia.client.ui.common.comment.ReplyCommentEntity

class ReportCommentRepository : BasePresenter<IView>(), CommentRepository {

    /**
     * Only page 1 is requested, with the size from AppInfoUtils.getAppPageSize(), so success
     * receives at most one page; the total passed to onSuccess is not used.
     */
    override fun getCommentList(reportId: String, success: (data: ArrayList<FirstCommentEntity>) -> Unit) {
        val param = TopicParamEntity(reportId = reportId)
        // first argument keeps its default value
        apiService.getReportCommentList(pageSize = AppInfoUtils.getAppPageSize(), pageNum = 1, topic = param).doOnSubscribe {
            // The subscription reaches addDisposable as soon as the request is subscribed, before
            // any response arrives.
            addDisposable(it)
        }.compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ReportCommentEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ReportCommentEntity>?) {
                    // A null data list becomes an empty ArrayList, so success always gets a
                    // non-null list.
                    success(ArrayList(data ?: emptyList()))
                }

                override fun finished(isSuccess: Boolean) {

                }

                override fun onError(ex: ApiException?) {

                }
            })
    }

    override fun addComment(
        commentContent: String,
        id: String,
        parentId: String?,
        success: () -> Unit
    ) {
        // parentId is forwarded exactly as given, including null, together with the content and
        // the report id.
        val param =
            TopicParamEntity(commentContent = commentContent, reportId = id, parentId = parentId)
        apiService.reportAddComment(param).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {
            override fun onSuccess(data: Any) {
                success()
            }

            override fun finished(isSuccess: Boolean) {

            }

            override fun onError(ex: ApiException?) {

            }
        })
    }

    override fun getCommentSecondsList(
        id: String,
        success: (data: ArrayList<ReplyCommentEntity>) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    override fun replyComment(param: ArticleCommentParams, success: () -> Unit) {
        TODO("Not yet implemented")
    }

    override fun deleteComment(commentId: String, contentId: String, success: () -> Unit) {
        // The contentId argument is sent in the parentId field of the request entity, next to the
        // commentId.
        val param = TopicParamEntity(commentId = commentId, parentId = contentId)
        apiService.reportDeleteComment(param).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {
            override fun onSuccess(data: Any) {
                success()
            }

            override fun finished(isSuccess: Boolean) {

            }

            override fun onError(ex: ApiException?) {

            }
        })
    }

    override fun likeComment(id: String, userId: String, success: (data: CommentLike) -> Unit) {
        TODO("Not yet implemented")
    }


}
