/*
 * Login callback for the like count. After a successful login, it sends a like request for the
 * current article. The result handler shares the like flags, counters and switch with the screen.
 * The callback then records a "like" analytics event.
 */
package com.dalrotia.client.ui.module_video

import android.content.Context
import com.analysys.AnalysysAgent
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.util.LoginUtils
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsStyle2ActivityToggleLikeOnCountClick internal constructor(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isLike: AtomicReference<Boolean?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {
    override fun invoke(loginSuccess: Boolean) {
        // A false loginSuccess means the check failed. In that case nothing is sent and nothing is
        // tracked.
        if (loginSuccess) {
            // A null presenter skips the request, but the event below is still tracked. Nothing in
            // the tracking depends on the reply.
            activity.mPresenter?.like(
                activity.articleDetail?.id.toString(),
                activity.articleDetail?.dataObjId.toString(),
                OneNewsShootDetailsStyle2ActivityShowCountClickLikeResult(
                    activity,
                    likesApproveSwitch,
                    isLike,
                    curLikeNum,
                    isSelfLike,
                    selfLikeNum,
                    binding
                )

            )
            // The event carries the user id, the article id under "url", and the click time in
            // epoch milliseconds.
            val eventAttributes: MutableMap<String, Any> = HashMap()
            eventAttributes["user"] = LoginUtils.getUserId().toString()
            eventAttributes["url"] = activity.articleDetail?.id.toString()
            eventAttributes["time"] = System.currentTimeMillis()
            AnalysysAgent.track(activity as Context, "like", eventAttributes)

        }
    }
}
