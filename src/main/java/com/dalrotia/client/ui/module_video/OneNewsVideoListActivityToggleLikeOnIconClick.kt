/*
 * Runs the same like-toggle logic as OneNewsVideoListActivityToggleLikeOnCountClick, line for
 * line. After a successful login check it sends a like request for the article at the holder's
 * adapter position. In the callback it stores the returned state, shows a toast chosen by the
 * switch value, recomputes the count from the baseline and redraws the icon and count. The
 * analytics event is tracked right after the request call.
 */
package com.dalrotia.client.ui.module_video

import com.analysys.AnalysysAgent
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsVideoListActivityToggleLikeOnIconClick(
    private val activity: OneNewsVideoListActivity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isLike: AtomicReference<Boolean?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsBinding
) : (Boolean) -> Unit {
    override fun invoke(logged: Boolean) {
        // A false login result does nothing: no request and no analytics event.
        if (logged) {
            activity.mPresenter?.like(
                activity.articleDetailMap[holder.adapterPosition]?.id.toString(),
                activity.articleDetailMap[holder.adapterPosition]?.dataObjId.toString()
            ) { like ->
                activity.runOnUiThread {
                    // When the switch is 2, one pair of toast texts and the icons ending in 2 are
                    // used; any other value, including null, selects the other pair.
                    if (likesApproveSwitch.get() == 2) {
                        activity.toastMessage(if (like) "祈福成功" else "取消祈福")
                    } else {
                        activity.toastMessage(if (like) "点赞成功" else "取消点赞")
                    }

                    // 接口返回点赞状态
                    isLike.set(like)

                    // 设置点赞数量显示
                    curLikeNum.set(
                        if (like) {
                            // A null isSelfLike counts as false, so the baseline is treated as not
                            // liked: with selfLikeNum 5, like shows 6 and unlike shows 5.
                            if (isSelfLike.get() == true) {
                                selfLikeNum.get()
                            } else {
                                selfLikeNum.get()!! + 1
                            }
                        } else {
                            if (isSelfLike.get() == true) {
                                // If isSelfLike is true, selfLikeNum 5 gives 5 on like and 4 on
                                // unlike; the !! requires selfLikeNum to be set.
                                selfLikeNum.get()!! - 1
                            } else {
                                selfLikeNum.get()
                            }
                        }
                    )

                    // check点赞按钮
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
                    // For example, 99 is shown as "99" and 100 as "99+".
                    if (curLikeNum.get()!! < 100) {
                        binding.commentLayout.setLikeCommentCount(curLikeNum.get().toString(), "-1")
                        binding.tvLike.text = curLikeNum.get().toString()
                    } else {
                        binding.commentLayout.setLikeCommentCount("99+", "-1")
                        binding.tvLike.text = "99+"
                    }
                }
            }

            // 点赞统计
            val thumbParams = HashMap<String, Any>()
            thumbParams["user"] = LoginUtils.getUserId().toString()
            // The article is read again by adapter position when the event is built, not taken
            // from the request's arguments.
            thumbParams["url"] = activity.articleDetailMap[holder.adapterPosition]?.id.toString()
            thumbParams["time"] = System.currentTimeMillis()
            AnalysysAgent.track(activity, "like", thumbParams)
        }
    }
}
