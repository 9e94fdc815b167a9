/*
 * When a comment succeeds, this listener hides the keyboard, clears the activity's comment input
 * and shows a toast, reaching the input through commentBinding.
 */
package com.dalrotia.client.ui.module_interaction

import com.blankj.utilcode.util.KeyboardUtils
import com.dalrotia.client.ui.module_interaction.widget.CommonCommentLayout

class InteractionDynamicDetailsActivityClearCircleComment(private val activity: InteractionDynamicDetailsActivity) : CommonCommentLayout.CommentSuccessListener {
    override fun onSuccess() {
        KeyboardUtils.hideSoftInput(activity.commentBinding.etComment)
        activity.commentBinding.etComment.setText("")
        activity.toastMessage("请耐心等待审核...")
    }
}
