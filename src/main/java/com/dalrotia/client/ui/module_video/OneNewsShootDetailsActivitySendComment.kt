/*
 * Handles a comment box's editor action once login state is known: when logged in and the action
 * is IME send, it posts a SendCommentEvent over EventBus and tracks a comment event. An EventBus
 * subscriber sends the comment and calls the listener on success, which hides the keyboard, clears
 * the box and shows a review notice. Its (Boolean) -> Unit shape matches the callback checkLogin
 * invokes.
 */
package com.dalrotia.client.ui.module_video

import android.view.inputmethod.EditorInfo
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.CommonCommentLayout
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

internal class OneNewsShootDetailsActivitySendComment(
    private val actionId: Int,
    private val binding: OneNewsItemShootDetailsBinding,
    private val activity: OneNewsShootDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(loginSuccess: Boolean) {
        // False means not logged in; nothing is sent, and actions other than send are ignored too.
        if (!loginSuccess) return
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            EventBus.getDefault().post(
                SendCommentEvent(
                    binding.etComment.text.toString(),
                    activity.articleDetail?.id.toString(),
                    activity.articleDetail?.dataObjId.toString(),
                    activity.articleDetail?.title ?: "",
                    object : CommonCommentLayout.CommentSuccessListener {
                        override fun onSuccess() {
                            KeyboardUtils.hideSoftInput(binding.etComment)
                            binding.etComment.setText("")
                            activity.toastMessage("请耐心等待审核...")
                        }
                    }
                )
            )
            // Tracked right after posting, without waiting for onSuccess.
            val map = HashMap<String, Any>().apply {
                put("user", "${LoginUtils.getUserId()}")
                put("url", "${activity.articleDetail?.id}")
                put("content", binding.etComment.text.toString())
                put("time", System.currentTimeMillis())
            }
            AnalysysAgent.track(activity, "comment", map)
        }
    }
}
