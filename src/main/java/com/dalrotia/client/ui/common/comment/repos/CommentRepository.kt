/*
 * Declares the comment operations a screen calls, each reporting its result through a success
 * callback rather than a return value. It extends LifecycleObserver so implementations can be
 * registered with a lifecycle.
 */
package com.dalrotia.client.ui.common.comment.repos

import androidx.lifecycle.LifecycleObserver
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.CommentLike
import com.dalrotia.client.ui.common.comment.FirstCommentEntity
import com.dalrotia.client.ui.common.comment.ReplyCommentEntity

interface CommentRepository : LifecycleObserver {

    fun getCommentList(cmsContId: String, success: (ArrayList<FirstCommentEntity>) -> Unit)

    /**
     * parentId defaults to null, so callers may omit it for a comment with no parent.
     */
    fun addComment(commentContent: String, id: String, parentId: String? = null, success: () -> Unit)


    /**
     * 获取二级评论
     */
    fun getCommentSecondsList(id: String, success: (ArrayList<ReplyCommentEntity>) -> Unit)

    /**
     * 回复评论
     */
    fun replyComment(param: ArticleCommentParams, success: () -> Unit)


    fun deleteComment(commentId: String,contentId:String, success: () -> Unit)

    /**
     * 点赞
     */
    fun likeComment(id: String,userId: String, success: (CommentLike) -> Unit)
}
