/*
 * Applies a new like state by writing it to both isSelfLike and isLike. It then refreshes the like
 * icon, the comment layout count and the tvLike label on the activity's UI thread. It reads a
 * switch reference and a count reference that other code fills. The switch selects one of two icon
 * sets and one of two labels for zero likes. Counts of 100 or more appear as "99+" in both views.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsVideoListStyle2ActivityShowLoadedDetailLikeState(
    private val activity: OneNewsVideoListStyle2Activity,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val isLike: AtomicReference<Boolean?>,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val curLikeNum: AtomicReference<Int?>
) : (Boolean) -> Unit {

    override fun invoke(newLikeState: Boolean) {
        activity.runOnUiThread {
            isSelfLike.set(newLikeState)
            isLike.set(newLikeState)

            // Exactly 2 selects the alternate icons and label; a null or different switch value
            // falls through to the default set.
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
            // An unset count is shown as zero, for example null gives "0" in the layout and the
            // zero label in tvLike. Negative values stay in the digit branch.
            val likeNum = curLikeNum.get() ?: 0
            // Counts below 100 are shown as digits, for example 99 shows "99" and 100 shows "99+".
            if (likeNum < 100) {
                binding.commentLayout.setLikeCommentCount(
                    likeNum.toString(),
                    "-1"
                )
                if (likeNum == 0) {
                    if (likesApproveSwitch.get() == 2) {
                        binding.tvLike.text = "祈福"
                    } else {
                        binding.tvLike.text = "点赞"
                    }
                } else {
                    binding.tvLike.text = likeNum.toString()
                }
            } else {
                binding.commentLayout.setLikeCommentCount(
                    "99+",
                    "-1"
                )
                binding.tvLike.text = "99+"
            }
        }
    }
}
