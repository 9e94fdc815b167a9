/*
 * Comment popup for a report that routes ViewCommentsPopup's add and delete actions to a
 * CommentRepository keyed by reportId and fills the shared reports list from it on construction. A
 * successful add notifies addCommentSuccess; delete results are ignored.
 */
package com.dalrotia.client.ui.module_interaction.popup

import android.content.Context
import com.dalrotia.client.ui.common.comment.ViewCommentsPopup
import com.dalrotia.client.ui.common.comment.repos.CommentRepository
import com.dalrotia.client.ui.common.comment.repos.ReportCommentRepository

class ReportCommentPopup(
    val reportId: String,
    val mContext: Context,
    title: String? = null,
    private val commentCount: Int = 0,
    val reportCommentRepository: CommentRepository = ReportCommentRepository(),
    addCommentSuccess: (Any) -> Unit
) : ViewCommentsPopup(mContext, title, commentCount, arrayListOf(), { content, pid ->
    reportCommentRepository.addComment(content, reportId, pid) {
        // A fresh Any() is passed rather than the added comment, so callers only learn that an add
        // succeeded.
        addCommentSuccess.invoke(Any())
    }
}, { id, contentId ->
    reportCommentRepository.deleteComment(id, contentId) {
    }
}) {


    init {
        reportCommentRepository.getCommentList(reportId) { objects ->
            reports.clear()
            reports.addAll(objects)
            // listAdapter is null-checked because the result may arrive before the adapter exists;
            // reports is refreshed either way.
            listAdapter?.setList(reports)
        }
    }

    override fun onCreate() {
        super.onCreate()
    }
}
