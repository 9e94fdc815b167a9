/*
 * Clears the comment box and hides the keyboard once a comment has been posted, then shows a toast
 * saying the comment is awaiting review.
 */
package com.dalrotia.client.ui.module_interaction

import com.blankj.utilcode.util.KeyboardUtils
import com.dalrotia.client.ui.module_interaction.widget.CommonCommentLayout

class CommentSentHandler(val activity: InteractionDynamicDetailsActivity): CommonCommentLayout.CommentSuccessListener {
    override fun onSuccess() {
        KeyboardUtils.hideSoftInput(activity.binding.etComment)
        activity.binding.etComment.setText("")
        activity.toastMessage("请耐心等待审核...")
    }
}
