/*
 * Hides the soft keyboard, empties the comment input and shows a toast after a comment is sent
 * successfully.
 */
package com.dalrotia.client.ui.modules_news

import com.blankj.utilcode.util.KeyboardUtils
import com.dalrotia.client.widget.CommonCommentLayout

internal class CommentSuccessHandler(
    private val activity: NewsArticleDetailsActivity
) : CommonCommentLayout.CommentSuccessListener {
    override fun onSuccess() {
        KeyboardUtils.hideSoftInput(activity.binding.layoutCommentNav.etComment)
        activity.binding.layoutCommentNav.etComment.setText("")
        activity.toastMessage("请耐心等待审核...")
    }
}
