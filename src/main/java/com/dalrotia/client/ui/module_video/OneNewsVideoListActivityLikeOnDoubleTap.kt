/*
 * Handles a double-tap like for one list item. When the callback gets true, it asks the activity's
 * presenter to toggle the like for the article at the holder's current position, then updates the
 * toast, icon and count on the UI thread. The like state is shared through AtomicReference fields:
 * likesApproveSwitch picks wording and icons, isLike stores the result, and curLikeNum is
 * recomputed from selfLikeNum and isSelfLike.
 */
package com.dalrotia.client.ui.module_video

import com.analysys.AnalysysAgent
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.concurrent.atomic.AtomicReference
import android.content.Context

internal class OneNewsVideoListActivityLikeOnDoubleTap(
    private val activity: OneNewsVideoListActivity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isLike: AtomicReference<Boolean?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsBinding
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            // The article is looked up by adapter position at tap time. If there is no entry, the
            // safe call yields null, and toString() sends the string "null".
            activity.mPresenter?.like(activity.articleDetailMap[holder.adapterPosition]?.id
                .toString(),
                activity.articleDetailMap[holder.adapterPosition]?.dataObjId.toString()) {
                // All view and state updates in the presenter callback are posted to the UI
                // thread.
                activity.runOnUiThread {

                    // A likesApproveSwitch value of 2 selects blessing-style wording and icons.
                    // Any other value, including null, selects the plain like style.
                    if (likesApproveSwitch.get() == 2) {
                        activity.toastMessage(if (it) "祈福成功" else "取消祈福")
                    } else {
                        activity.toastMessage(if (it) "点赞成功" else "取消点赞")
                    }
                    isLike.set(it)
                    // The count is worked out from the starting count, not the last shown value.
                    // For example, with selfLikeNum 10 and isSelfLike false, liking gives 11 and
                    // unliking gives 10. With isSelfLike true, liking gives 10 and unliking gives
                    // 9. A null selfLikeNum counts as 0.
                    curLikeNum.set(if (isLike.get() == true) if (isSelfLike.get() == true) (selfLikeNum.get() ?: 0) else (selfLikeNum.get() ?: 0) + 1 else if (isSelfLike.get() == true) (selfLikeNum.get() ?: 0) - 1 else (selfLikeNum.get() ?: 0))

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


                    // 99 still shows as "99". 100 and above show "99+".
                    if ((curLikeNum.get() ?: 0) < 100) {
                        binding.commentLayout.setLikeCommentCount(curLikeNum.get().toString(),
                            "-1")
                        binding.tvLike.setText(curLikeNum.get().toString())
                    } else {
                        binding.commentLayout.setLikeCommentCount("99+", "-1")
                        binding.tvLike.setText("99+")
                    }
                }
            }

            //监控用户行为
            val map: MutableMap<String, Any> = HashMap<String, Any>()
            // Tracking is sent as soon as the like request is issued. It does not wait for the
            // presenter callback, so it fires whatever the request's outcome.
            map["user"] = LoginUtils.getUserId().toString()
            map["url"] =
                activity.articleDetailMap[holder.adapterPosition]?.id.toString()
            map["time"] = System.currentTimeMillis()
            AnalysysAgent.track(activity as Context, "like", map)

        }
    }
}
