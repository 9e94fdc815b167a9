/*
 * Toggles the like on the article the activity currently holds once invoked with true, reading the
 * ids from activity.articleDetail at call time. The presenter's boolean reply (true means now
 * liked) is applied on the UI thread. It updates the shared AtomicReference state, the heart icon
 * and both count labels. A "like" analytics event is tracked as soon as the request is issued.
 */
package com.dalrotia.client.ui.module_video

import com.analysys.AnalysysAgent
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.util.LoginUtils
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsActivityToggleLikeOnCountClick(private val activity: OneNewsShootDetailsActivity,
                          private val isLike: AtomicReference<Boolean?>,
                          private val curLikeNum: AtomicReference<Int?>,
                          private val isSelfLike: AtomicReference<Boolean?>,
                          private val selfLikeNum: AtomicReference<Int?>,
                          private val binding: OneNewsItemShootDetailsBinding
): (Boolean) -> Unit{
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            activity.mPresenter?.like("${activity.articleDetail?.id}", "${activity.articleDetail?.dataObjId}",  {
                activity.runOnUiThread{
                    activity.toastMessage(if(it) "点赞成功" else "取消点赞")
                    // The new count comes from the baseline, not the previous count. selfLikeNum 5
                    // with isSelfLike false gives 6 when liked and 5 when unliked. selfLikeNum
                    // must be non-null.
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
                    // A count of 100 or more shows as "99+", so 100 itself already becomes "99+".
                    if (curLikeNum.get()!! < 100) {
                        binding.commentLayout.setLikeCommentCount("${curLikeNum.get()}", "-1")
                        binding.tvLike.setText("${curLikeNum.get()}")
                    } else {
                        binding.commentLayout.setLikeCommentCount("99+", "-1")
                        binding.tvLike.setText("99+")
                    }
                }
            })
            // This is tracked without waiting for the reply, so it also fires when mPresenter is
            // null.
            val map = HashMap<String, Any>()
            map.put("user", "${LoginUtils.userId}")
            map.put("url", "${activity.articleDetail?.id}")
            map.put("time", System.currentTimeMillis())
            AnalysysAgent.track(activity, "like", map)
        }
    }
}
