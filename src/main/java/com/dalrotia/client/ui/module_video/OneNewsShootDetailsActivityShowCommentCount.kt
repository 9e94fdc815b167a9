/*
 * Callback that shows a comment count and stores it in commentSum. It changes the view directly
 * without posting to the UI thread, so callers must invoke it there.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootDetailsActivityShowCommentCount(
    private val binding: OneNewsItemShootDetailsBinding,
    private val commentSum: AtomicReference<Int?>,
) : (Int) -> Unit {

    override fun invoke(count: Int) {
        binding.tvComment.text = count.toString()
        commentSum.set(count)
    }
}
