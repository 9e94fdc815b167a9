/*
 * Applies a like state on the UI thread. It stores the state in both the self-like and like flags
 * and picks the icon set from the shared switch value. It then writes the shared like count into
 * both the comment layout and the like label. The count itself is only read here, never changed.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsStyle2ActivityShowLikeState internal constructor(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val isLike: AtomicReference<Boolean?>,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val curLikeNum: AtomicReference<Int?>
) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        activity.runOnUiThread { //UI线程
            isSelfLike.set(isLiked)
            isLike.set(isLiked)
            // A switch value of 2 selects the "2" icon pair, and for zero likes it shows the label
            // "祈福". Any other value, null included, uses the default pair and "点赞".
            if (likesApproveSwitch.get() == 2) {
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

            // A null count is treated as 0. Counts below 100 are shown as is, and anything larger
            // shows "99+".
            if ((curLikeNum.get() ?: 0) < 100) {
                // Both branches pass "-1" as the second argument.
                binding.commentLayout.setLikeCommentCount(
                    (curLikeNum.get() ?: 0).toString(),
                    "-1"
                )
                if ((curLikeNum.get() ?: 0) == 0) {
                    if (likesApproveSwitch.get() == 2) {
                        binding.tvLike.text = "祈福"
                    } else {
                        binding.tvLike.text = "点赞"
                    }
                } else {

                    binding.tvLike.text =
                        (curLikeNum.get() ?: 0).toString()
                }
            } else {
                // For example, 150 likes shows "99+" in both the layout and the label, while 42
                // shows "42".
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.text = "99+"
            }
        }
    }
}
