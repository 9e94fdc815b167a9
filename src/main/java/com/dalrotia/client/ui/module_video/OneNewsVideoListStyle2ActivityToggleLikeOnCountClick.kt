/*
 * Handles a like toggle from the count view once the login check reports success: it asks the
 * presenter to flip the like for the current item, and in the presenter's callback updates the
 * shared state and redraws the heart icon and counts. The five AtomicReferences are passed in by
 * the caller, so values written here are what later clicks on the row read. isSelfLike and
 * selfLikeNum must be non-null before the result arrives, since they are read with !!. The
 * analytics event is sent straight after the request is issued.
 */
package com.dalrotia.client.ui.module_video

import com.analysys.AnalysysAgent
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.concurrent.atomic.AtomicReference

/**
 * Toggles the like state of the item at the holder's position, updates the like views and tracks it.
 */
internal class OneNewsVideoListStyle2ActivityToggleLikeOnCountClick(
    private val activity: OneNewsVideoListStyle2Activity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isLike: AtomicReference<Boolean?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {
    override fun invoke(loginSuccess: Boolean) {
        if (loginSuccess) {
            activity.mPresenter?.like(
                activity.articleDetailMap[holder.adapterPosition]?.id.toString(),
                activity.articleDetailMap[holder.adapterPosition]?.dataObjId.toString()
            ) {
                // View and state updates are posted to the UI thread, whatever thread the
                // presenter calls back on.
                activity.runOnUiThread {
                    //点赞or取消

                    if (likesApproveSwitch.get() == 2) {
                        activity.toastMessage(if (it) "祈福成功" else "取消祈福")
                    } else {
                        activity.toastMessage(if (it) "点赞成功" else "取消点赞")
                    }

                    isLike.set(it)
                    //点赞数
                    curLikeNum.set(if (it) {
                        // The count comes from the selfLikeNum baseline, adjusted by whether the
                        // user had already liked it there. With selfLikeNum 10 and isSelfLike
                        // true, liking gives 10 and unliking gives 9. With isSelfLike false,
                        // liking gives 11 and unliking gives 10. Repeated toggles therefore never
                        // drift.
                        if (isSelfLike.get()!!) selfLikeNum.get()!! else selfLikeNum.get()!! + 1
                    } else {
                        if (isSelfLike.get()!!) selfLikeNum.get()!! - 1 else selfLikeNum.get()!!
                    })
                    // When likesApproveSwitch holds 2, the 2-suffixed white and red drawables are
                    // used, matching the 祈福 wording in the toast; any other value, including null,
                    // uses the plain drawables.
                    if (likesApproveSwitch.get() == 2) {
                        if (!isLike.get()!!) {
                            binding.ivLike.setImageResource(R.drawable.ic_like_input_white2)
                        } else {
                            binding.ivLike.setImageResource(R.drawable.ic_like_input_red2)
                        }
                    } else {
                        if (!isLike.get()!!) {
                            binding.ivLike.setImageResource(R.drawable.ic_like_input)
                        } else {
                            binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
                        }
                    }
                    // Counts below 100 are shown as the number; 100 and above show "99+".
                    if (curLikeNum.get()!! < 100) {
                        //小于100 直接展示
                        binding.commentLayout.setLikeCommentCount("${curLikeNum.get()}", "-1")
                        binding.tvLike.text = "${curLikeNum.get()}"
                        // A zero count shows the action word instead of 0, replacing the text set
                        // just above.
                        if (curLikeNum.get() == 0) {
                            if (likesApproveSwitch.get() == 2) {
                                binding.tvLike.text = "祈福"
                            } else {
                                binding.tvLike.text = "点赞"
                            }
                        } else {
                            binding.tvLike.text = "${curLikeNum.get()}"
                        }
                    } else {
                        binding.commentLayout.setLikeCommentCount("99+", "-1")
                        binding.tvLike.text = "99+"
                    }
                }
            }
            // Tracking fires as soon as the request is made, before its result is known, and
            // records the item id read at this moment.
            val hashMap = hashMapOf<String, Any>()
            hashMap["user"] = "${LoginUtils.getUserId()}"
            hashMap["url"] =
                "${activity.articleDetailMap[holder.adapterPosition]?.id}"
            hashMap["time"] = System.currentTimeMillis()
            AnalysysAgent.track(activity, "like", hashMap)
        }
    }
}
