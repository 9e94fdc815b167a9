/*
 * Comment popup for a circle topic keyed by contentId, with add and delete going through a
 * CommentRepository and the shared reports list loaded from it at construction. When the context
 * is a FragmentActivity, the repository is first registered as an observer of that activity's
 * lifecycle.
 */
package com.dalrotia.client.ui.module_interaction.popup

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.dalrotia.client.ui.common.comment.ViewCommentsPopup
import com.dalrotia.client.ui.common.comment.repos.CircleCommentRepository
import com.dalrotia.client.ui.common.comment.repos.CommentRepository

class TopicCommentPopup(
    val contentId: String,
    val mContext: Context,
    title: String? = null,
    private val commentCount: Int = 0,
    val circleCommentRepository: CommentRepository = CircleCommentRepository(),
    addCommentSuccess: (Any) -> Unit
) : ViewCommentsPopup(mContext, title, commentCount, arrayListOf(), { content, pid ->
    circleCommentRepository.addComment(content, contentId, pid) {
        // Only success is reported, with a placeholder Any() rather than the new comment.
        addCommentSuccess.invoke(Any())
    }
}, { id, commentContentId ->
    circleCommentRepository.deleteComment(id, commentContentId) {
    }
}) {

    init {
        if (mContext is FragmentActivity) {
            // The cast requires the repository to implement LifecycleObserver; one that does not
            // throws ClassCastException here.
            mContext.lifecycle.addObserver(circleCommentRepository as LifecycleObserver)
        }
        circleCommentRepository.getCommentList(contentId) { objects ->
            reports.clear()
            reports.addAll(objects)
            // The adapter may not exist yet when results arrive, so reports is updated first and
            // the adapter only if present.
            listAdapter?.setList(reports)
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onShow() {
        super.onShow()
    }
}
