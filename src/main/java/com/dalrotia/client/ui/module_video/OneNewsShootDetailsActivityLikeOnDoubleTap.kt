/*
 * Toggles the like on one list item once invoked with true. The activity's presenter sends the
 * request, and its boolean reply (true means now liked) is applied on the UI thread. The reply
 * updates the shared AtomicReference state, the heart icon and the counters. An analytics "like"
 * event is tracked as soon as the request is issued.
 */
package com.dalrotia.client.ui.module_video

import com.analysys.AnalysysAgent
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.util.LoginUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * 点赞/取消点赞
 */
class OneNewsShootDetailsActivityLikeOnDoubleTap(private val activity: OneNewsShootDetailsActivity,
                       private val item: BaseWidgetData,
                       private val isLike: AtomicReference<Boolean?>,
                       private val curLikeNum: AtomicReference<Int?>,
                       private val isSelfLike: AtomicReference<Boolean?>,
                       private val selfLikeNum: AtomicReference<Int?>,
                       private val binding: OneNewsItemShootDetailsBinding
): (Boolean) -> Unit{
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            activity.mPresenter?.like("${item.id}", "${item.dataObjId}",  {
                activity.runOnUiThread{
                    activity.toastMessage(if(it) "点赞成功" else "取消点赞")
                    // The count is rebuilt from the selfLikeNum baseline rather than incremented,
                    // so repeated toggles cannot drift. With selfLikeNum 10 and isSelfLike true,
                    // liking gives 10 and unliking gives 9; with isSelfLike false they give 11 and
                    // 10. selfLikeNum must be non-null here, or !! throws.
                    if (it) {
                        isLike.set(true)
                        //点赞数量加一
                        curLikeNum.set(if (isSelfLike.get() == true) selfLikeNum.get()!! else selfLikeNum.get()!! + 1)
                    } else {
                        isLike.set(false)
                        //点赞数量减一
                        curLikeNum.set(if (isSelfLike.get() == true) selfLikeNum.get()!! - 1 else selfLikeNum.get()!!)
                    }
                    if (isLike.get() != true) {
                        binding.ivLike.setImageResource(R.drawable.ic_like_input)
                    } else {
                        binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
                    }
                    // Counts above 99 show as "99+", so 120 shows as "99+" while 99 shows as is.
                    if (curLikeNum.get()!! <= 99) {
                        binding.commentLayout.setLikeCommentCount("${curLikeNum.get()}", "-1")
                        binding.tvLike.setText("${curLikeNum.get()}")
                    } else {
                        binding.commentLayout.setLikeCommentCount("99+", "-1")
                        binding.tvLike.setText("99+")
                    }
                }
            })
            // This runs right after the request is issued, before any reply arrives, and it still
            // runs when mPresenter is null.
            val map = HashMap<String, Any>()
            map.put("user", "${LoginUtils.userId}")
            map.put("url", "${item.id}")
            map.put("time", System.currentTimeMillis())
            AnalysysAgent.track(activity, "like", map)
        }
    }
}
