/*
 * Applies the result of a like request to the detail screen. Given the liked state, it shows a
 * toast, recomputes the displayed count from the stored baseline, swaps the heart icon and
 * refreshes both count labels. Unlike the two login-gated handlers, it sends no request and no
 * analytics; it only reacts to a result it is handed.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootDetailsStyle2ActivityShowCountClickLikeResult(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isLike: AtomicReference<Boolean?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {
    /**
     * it is the liked state after the request, and every view update is posted to the UI thread.
     */
    override fun invoke(it: Boolean) {
        activity.runOnUiThread {
            if (likesApproveSwitch.get() == 2) {
                activity.toastMessage(if (it) "\u7948\u798f\u6210\u529f" else "\u53d6\u6d88\u7948\u798f")
            } else {
                activity.toastMessage(if (it) "\u70b9\u8d5e\u6210\u529f" else "\u53d6\u6d88\u70b9\u8d5e")
            }
            isLike.set(it)
            // This uses the same baseline arithmetic as the other like handlers. For example,
            // selfLikeNum 10 with isSelfLike true yields 10 when liked and 9 when not. A null
            // selfLikeNum throws only in the branches that add or subtract.
            curLikeNum.set(if (isLike.get() == true) {
                if (isSelfLike.get() == true) selfLikeNum.get() else selfLikeNum.get()!! + 1
            } else {
                if (isSelfLike.get() == true) selfLikeNum.get()!! - 1 else selfLikeNum.get()
            })

            // A switch value of 2 uses the drawables suffixed with 2, and anything else uses the
            // plain pair. Red marks liked.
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

            // Throws if the count is null. Values below 100 are shown as given; 100 and above
            // show "99+".
            if (curLikeNum.get()!! < 100) {
                binding.commentLayout
                    .setLikeCommentCount(curLikeNum.get().toString(), "-1")

                // A count of zero shows the switch-dependent text label in place of the number 0.
                if (curLikeNum.get() == 0) {
                    if (likesApproveSwitch.get() == 2) {
                        binding.tvLike.setText("\u7948\u798f")
                    } else {
                        binding.tvLike.setText("\u70b9\u8d5e")
                    }
                } else {
                    binding.tvLike.setText(curLikeNum.get().toString())
                }
            } else {
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.setText("99+")
            }
        }
    }
}
