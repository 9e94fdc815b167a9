/*
 * Applies a like state, reported as a Boolean, to one video item's views on the UI thread. It
 * stores the state in the holders it was given, picks the like icon from the switch value and that
 * state, and writes the current like count into both the comment layout and the like label.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsVideoListActivityShowLikeState(
    private val activity: OneNewsVideoListActivity,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val isLike: AtomicReference<Boolean?>,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsBinding,
    private val curLikeNum: AtomicReference<Int?>
) : (Boolean) -> Unit {

    override fun invoke(like: Boolean) {
        activity.runOnUiThread {
            // isSelfLike keeps this state as the baseline that the toggle handlers compare against
            // when they derive a new count from selfLikeNum.
            isSelfLike.set(like)
            isLike.set(like)

            // check点赞按钮
            if (likesApproveSwitch.get() == 2) {
                // A null state counts as not liked, so the uncoloured icon is shown.
                if (isLike.get() != true) {
                    binding.ivLike.setImageResource(R.drawable.ic_like_input_white2)
                } else {
                    binding.ivLike.setImageResource(R.drawable.ic_like_input_red2)
                }
            } else {
                if (isLike.get() != true) {
                    binding.ivLike.setImageResource(R.drawable.ic_like_input)
                } else {
                    binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
                }
            }
            // Requires curLikeNum to be set before this runs; counts from 100 up are shown as "99+".
            if (curLikeNum.get()!! < 100) {
                binding.commentLayout.setLikeCommentCount(curLikeNum.get().toString(), "-1")
                binding.tvLike.text = curLikeNum.get().toString()
            } else {
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.text = "99+"
            }
        }
    }
}
