/*
 * Serves circle comments through the presenter's apiService, implementing CommentRepository for
 * listing, adding and deleting. Each call builds a request, passes its subscription to
 * addDisposable and applies RxScheduler.sync(). The caller's success callback is invoked only from
 * onSuccess.
 */
package com.dalrotia.client.ui.common.comment.repos

import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.CommentLike
import com.brineno.guanhuaiclient.entity.TopicCommentEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.IView
import com.dalrotia.client.ui.common.comment.FirstCommentEntity
import com.dalrotia.client.ui.common.comment.ReplyCommentEntity

class CircleCommentRepository : BasePresenter<IView>(), CommentRepository {

    override fun getCommentList(contentId: String, success: (ArrayList<FirstCommentEntity>) -> Unit) {
        // doOnSubscribe hands the Disposable to addDisposable as soon as the subscription starts,
        // before any result arrives.
        apiService.getCircleComment(contentId).doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<TopicCommentEntity>>() {
                override fun onSuccess(result: ArrayList<TopicCommentEntity>) {

                    // Copies the TopicCommentEntity results into a new ArrayList and casts it to
                    // the FirstCommentEntity list type; generic types are erased at runtime, so
                    // the elements reach the callback as the server returned them.
                    success(ArrayList(result) as java.util.ArrayList<FirstCommentEntity>)
                }

                override fun finished(result: Boolean) {

                }

                override fun onError(e: ApiException?) {


                }

            })
    }

    override fun addComment(commentContent: String, contentId: String, parentId: String?, success: () -> Unit) {

        // parentId is passed through as given, null included, along with the text and the content
        // id.
        val entity = TopicCommentEntity(
            parentId = parentId,
            commentContent = commentContent,
            contentId = contentId
        )
        apiService.circleAddComment(entity)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(result: Any) {
                    success()
                }

                override fun finished(result: Boolean) {

                }

                override fun onError(e: ApiException?) {


                }

            })

    }

    override fun getCommentSecondsList(id: String, success: (ArrayList<ReplyCommentEntity>) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun replyComment(param: ArticleCommentParams, success: () -> Unit) {
        TODO("Not yet implemented")
    }

    override fun deleteComment(commentId: String, contentId: String, success: () -> Unit) {
        // Only commentId and contentId are filled for the delete request; the other fields keep
        // TopicCommentEntity's defaults.
        val entity = TopicCommentEntity(
            commentId = commentId,
            contentId = contentId
        )
        apiService.circleDeleteComment(entity)
            .doOnSubscribe { this.addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(result: Any) {
                    success()
                }

                override fun finished(result: Boolean) {

                }

                override fun onError(e: ApiException?) {


                }

            })
    }

    override fun likeComment(id: String,userId: String, success: (CommentLike) -> Unit) {
        TODO("Not yet implemented")
    }


}
