/*
 * Stores a comment count in the shared counter and shows it in the comment label, using "评论" in
 * place of zero. It does not switch threads itself.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsStyle2ActivityShowCommentCount internal constructor(
    private val commentSum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Int) -> Unit {


    override fun invoke(commentCount: Int) {
        commentSum.set(commentCount)
        if (commentCount == 0) {
            binding.tvComment.text = "评论"
        } else {

            // The stored value read back here equals commentCount.
            binding.tvComment.text = commentSum.get().toString()
        }
    }
}
