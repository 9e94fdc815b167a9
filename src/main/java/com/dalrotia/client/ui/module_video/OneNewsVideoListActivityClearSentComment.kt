/*
 * Handles a successful comment submission by hiding the soft keyboard for the comment field,
 * clearing its text, and showing a toast that the comment is awaiting review.
 */
package com.dalrotia.client.ui.module_video

import com.blankj.utilcode.util.KeyboardUtils
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.widget.CommonCommentLayout

internal class OneNewsVideoListActivityClearSentComment(
    private val binding: OneNewsItemShootDetailsBinding,
    private val activity: OneNewsVideoListActivity
) : CommonCommentLayout.CommentSuccessListener {
    override fun onSuccess() {
        KeyboardUtils.hideSoftInput(binding.etComment)
        binding.etComment.setText("")
        activity.toastMessage("请耐心等待审核...")
    }
}
