/*
 * After a login prompt succeeds, this sends a like request for one feed item. When the presenter's
 * callback reports the new liked state, it updates the toast, heart icon and both count labels.
 * The like state lives in AtomicReference holders passed in by the caller, so whatever this writes
 * is seen by every other holder of the same references. An analytics "like" event is sent as soon
 * as the request is issued, without waiting for the answer.
 */
package com.dalrotia.client.ui.module_video

import com.analysys.AnalysysAgent
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.util.LoginUtils
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootDetailsStyle2ActivityLikeOnDoubleTap(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val item: BaseWidgetData,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isLike: AtomicReference<Boolean?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {
    override fun invoke(loginSuccess: Boolean) {
        if (loginSuccess) {
            // The callback argument is the liked state after the request. The work is posted to
            // the UI thread because it touches views. If mPresenter is null, no request is made,
            // but the analytics event below is still sent.
            activity.mPresenter?.like("${item.id}", "${item.dataObjId}") {
                activity.runOnUiThread {
                    // A switch value of 2 picks the alternate wording for the toast and the
                    // zero-count label. Any other value, including null, uses the default wording.
                    if (likesApproveSwitch.get() == 2) {
                        activity.toastMessage(if (it) "\u7948\u798f\u6210\u529f" else "\u53d6\u6d88\u7948\u798f")
                    } else {
                        activity.toastMessage(if (it) "\u70b9\u8d5e\u6210\u529f" else "\u53d6\u6d88\u70b9\u8d5e")
                    }
                    isLike.set(it)
                    // The count is rebuilt from selfLikeNum and isSelfLike, never from the
                    // previous curLikeNum, so repeated toggles cannot drift. For example,
                    // selfLikeNum 5 with isSelfLike false gives 6 when liked and 5 when not, and
                    // with isSelfLike true it gives 5 when liked and 4 when not.
                    curLikeNum.set(if (isLike.get() == true) {
                        if (isSelfLike.get() == true) selfLikeNum.get() else selfLikeNum.get()!! + 1
                    } else {
                        if (isSelfLike.get() == true) selfLikeNum.get()!! - 1 else selfLikeNum.get()
                    })

                    // A switch value of 2 selects the drawables suffixed with 2, and any other
                    // value selects the plain pair. In both pairs the red drawable marks a liked
                    // item.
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

                    // Throws if the count is null. The cutoff is 100, so 99 still shows the number
                    // while 100 and above show "99+".
                    if (curLikeNum.get()!! < 100) {
                        binding.commentLayout
                            .setLikeCommentCount(curLikeNum.get().toString(), "-1")

                        // A zero count shows a text label, chosen by the same switch, instead of
                        // the digit 0.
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
                        binding.commentLayout.setLikeCommentCount("99+", "-1");
                        binding.tvLike.setText("99+")
                    }
                }
            }

            // The timestamp is taken in epoch milliseconds when the request is sent, not when it
            // completes.
            val map = hashMapOf<String, Any?>(
                "user" to "${LoginUtils.getUserId()}",
                "url" to "${item.id}",
                "time" to System.currentTimeMillis()//时间戳
            )
            AnalysysAgent.track(activity, "like", map)
        }
    }
}
