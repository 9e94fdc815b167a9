/*
 * After a login prompt succeeds, this sends a like request for the article held in
 * activity.articleDetail. It then updates the toast, icon and counters on the UI thread from the
 * liked state the callback returns, and logs an analytics "like" event. The update steps match the
 * feed-item handler, but the ids are read from the activity at call time instead of from a passed
 * item.
 */
package com.dalrotia.client.ui.module_video

import com.analysys.AnalysysAgent
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.util.LoginUtils
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootDetailsStyle2ActivityToggleLikeOnIconClick(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isLike: AtomicReference<Boolean?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {
    override fun invoke(loginSuccess: Boolean) {
        if (loginSuccess) {
            // If articleDetail is null, both string templates yield the text "null" and the
            // request is still made. A false loginSuccess skips both the request and the analytics
            // event.
            activity.mPresenter?.like("${activity.articleDetail?.id}", "${activity.articleDetail?.dataObjId}") {
                activity.runOnUiThread {
                    if (likesApproveSwitch.get() == 2) {
                        activity.toastMessage(if (it) "\u7948\u798f\u6210\u529f" else "\u53d6\u6d88\u7948\u798f")
                    } else {
                        activity.toastMessage(if (it) "\u70b9\u8d5e\u6210\u529f" else "\u53d6\u6d88\u70b9\u8d5e")
                    }
                    isLike.set(it)
                    // The count is derived only from selfLikeNum and isSelfLike, so it always
                    // stays within one of that baseline. For example, selfLikeNum 0 with
                    // isSelfLike false gives 1 when liked and 0 when not.
                    curLikeNum.set(if (isLike.get() == true) {
                        if (isSelfLike.get() == true) selfLikeNum.get() else selfLikeNum.get()!! + 1
                    } else {
                        if (isSelfLike.get() == true) selfLikeNum.get()!! - 1 else selfLikeNum.get()
                    })

                    // A switch value of 2 selects the drawables suffixed with 2, and other values
                    // select the plain pair. The red variant marks a liked article.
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

                    // Throws if the count is null. Counts below 100 are shown as numbers; 100 and
                    // above show "99+".
                    if (curLikeNum.get()!! < 100) {
                        binding.commentLayout
                            .setLikeCommentCount(curLikeNum.get().toString(), "-1")

                        // Zero shows the switch-chosen text label rather than the digit.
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

            // The url field carries the article id, which is the text "null" when articleDetail is
            // null, and the time is taken when the request is sent.
            val map = hashMapOf<String, Any?>(
                "user" to "${LoginUtils.getUserId()}",
                "url" to "${activity.articleDetail?.id}",
                "time" to System.currentTimeMillis()//时间戳
            )
            AnalysysAgent.track(activity, "like", map)
        }
    }
}
