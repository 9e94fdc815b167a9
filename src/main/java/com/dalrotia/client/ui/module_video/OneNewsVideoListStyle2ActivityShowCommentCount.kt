/*
 * Receives a new comment count, saves it in the shared commentSum holder, and shows it on
 * tvComment. A count of zero shows the "评论" label instead of the digit 0.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference

/** 评论数量更新回调 */
internal class OneNewsVideoListStyle2ActivityShowCommentCount(
    private val commentSum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : Function1<Int, Unit> {
    override fun invoke(commentNum: Int) {
        commentSum.set(commentNum)
        // Only exactly zero gets the label; negative values are shown as numbers.
        if (commentNum == 0) {
            binding.tvComment.text = "评论"
        } else {
            binding.tvComment.text = commentNum.toString()
        }
    }
}
