/*
 * Handles the result of a login check for liking or blessing a video item. On success it sends a
 * like request through the activity's presenter, and the request's callback updates the UI on the
 * main thread. The shared AtomicReference holders supply the mode (likesApproveSwitch), the like
 * state and the count baseline, and this callback writes the new like state and count back into
 * them. The like event is reported to analytics in the same call, without waiting for the
 * request's result.
 */
package com.dalrotia.client.ui.module_video

import com.analysys.AnalysysAgent
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.concurrent.atomic.AtomicReference

/** 参数为 true 时请求点赞/祝福，在主线程更新 UI，并上报点赞事件 */
internal class OneNewsVideoListStyle2ActivityLikeOnDoubleTap(
    private val activity: OneNewsVideoListStyle2Activity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isLike: AtomicReference<Boolean?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : Function1<Boolean, Unit> {
    override fun invoke(loginSuccess: Boolean) {
        // A failed or cancelled login ends here, so no request is sent and nothing is tracked.
        if (!loginSuccess) return
        // The article is looked up by holder.adapterPosition when the callback runs; if no entry
        // exists, the ?. chain makes both ids the string "null". If mPresenter is null, no request
        // is sent, but the tracking below still runs.
        activity.mPresenter?.like(
            activity.articleDetailMap[holder.adapterPosition]?.id.toString(),
            activity.articleDetailMap[holder.adapterPosition]?.dataObjId.toString()
        ) { data ->
            activity.runOnUiThread {
                // A likesApproveSwitch value of 2 selects the blessing wording and the second icon
                // set; any other value, including null, selects like wording.
                if (likesApproveSwitch.get() == 2) {
                    activity.toastMessage(if (data) "祝福成功" else "取消祝福")
                } else {
                    activity.toastMessage(if (data) "点赞成功" else "取消点赞")
                }
                isLike.set(data)
                // The new count is derived from selfLikeNum, the baseline count, and isSelfLike,
                // whether that baseline already contains this user's like. For example, with
                // selfLikeNum 10 and isSelfLike false, liking gives 11 and unliking gives 10. With
                // isSelfLike true, liking gives 10 and unliking gives 9. selfLikeNum must be
                // non-null here because of the !! operator.
                curLikeNum.set(
                    if (data) {
                        if (isSelfLike.get() == true) selfLikeNum.get()!! else selfLikeNum.get()!! + 1
                    } else {
                        if (isSelfLike.get() == true) selfLikeNum.get()!! - 1 else selfLikeNum.get()!!
                    }
                )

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

                // Counts of 100 and above show "99+".
                if (curLikeNum.get()!! >= 100) {
                    // Both the comment layout and tvLike get the capped text, so the two displays
                    // stay in agreement.
                    binding.commentLayout.setLikeCommentCount("99+", "-1")
                    binding.tvLike.text = "99+"
                } else {
                    binding.commentLayout.setLikeCommentCount(curLikeNum.get().toString(), "-1")
                    // A zero count shows the action label instead of the digit, using the same
                    // switch value as above.
                    if (curLikeNum.get() == 0) {
                        if (likesApproveSwitch.get() == 2) {
                            binding.tvLike.text = "祝福"
                        } else {
                            binding.tvLike.text = "点赞"
                        }
                    } else {
                        binding.tvLike.text = curLikeNum.get().toString()
                    }
                }
            }
        }
        // The event map holds the user id, the article id read again from the current adapter
        // position, and the wall-clock time in milliseconds.
        val map = HashMap<String, Any>()
        map["user"] = LoginUtils.getUserId().toString()
        map["url"] = activity.articleDetailMap[holder.adapterPosition]?.id.toString()
        map["time"] = System.currentTimeMillis()
        AnalysysAgent.track(activity, "like", map)
    }
}
