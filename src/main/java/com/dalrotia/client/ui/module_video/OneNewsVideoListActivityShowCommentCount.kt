/*
 * Shows a new comment count in the comment counter and stores it in the shared commentSum
 * reference, where other code can read the latest value.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsVideoListActivityShowCommentCount(
    private val binding: OneNewsItemShootDetailsBinding,
    private val commentSum: AtomicReference<Int?>
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        binding.tvComment.setText(it.toString())
        commentSum.set(it)
    }

}
