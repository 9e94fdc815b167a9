/*
 * After a comment is sent, reloads this item's comments, hides the keyboard, clears the input box
 * and toasts that the comment awaits review.
 */
package com.dalrotia.client.ui.modules_news

import com.blankj.utilcode.util.KeyboardUtils

class NewsMeituDetailsActivityReloadCommentsAfterSend(private val activity: NewsMeituDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.commentLayout.loadComments(activity.id.toString())
        KeyboardUtils.hideSoftInput(activity)
        activity.binding.etComment.setText("")
        activity.toastMessage( "请耐心等待审核...")
    }
}
