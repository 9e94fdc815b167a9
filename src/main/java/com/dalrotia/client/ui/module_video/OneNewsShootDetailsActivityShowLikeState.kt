/*
 * Callback that applies a new like state on the UI thread. It stores the flag in both isSelfLike
 * and isLike, sets the like icon, and refreshes the two like count views from curLikeNum. It reads
 * the count but never changes it, so curLikeNum must already hold the count to show.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootDetailsActivityShowLikeState(
    private val activity: OneNewsShootDetailsActivity,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val isLike: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsBinding,
    private val curLikeNum: AtomicReference<Int?>,
) : (Boolean) -> Unit {

    override fun invoke(liked: Boolean) {
        activity.runOnUiThread {
            isSelfLike.set(liked)
            isLike.set(isSelfLike.get())
            if (isLike.get() != true) {
                binding.ivLike.setImageResource(R.drawable.ic_like_input)
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
            }

            // A null count shows as 0. A negative count also falls under 100 and is shown as it
            // is.
            val likeNum = curLikeNum.get() ?: 0
            // Counts from 0 to 99 are shown as they are. Anything from 100 up shows "99+" in both
            // views.
            if (likeNum < 100) {
                binding.commentLayout
                    .setLikeCommentCount(likeNum.toString(), "-1")
                binding.tvLike.text = likeNum.toString()
            } else {
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.text = "99+"
            }
        }
    }
}
