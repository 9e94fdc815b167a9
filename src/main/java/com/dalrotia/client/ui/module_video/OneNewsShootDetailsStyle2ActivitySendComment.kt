/*
 * Serves as the callback for the activity's checkLogin, carrying the editor action that triggered
 * it. It acts only when login succeeded and the action was IME_ACTION_SEND. It then posts a
 * SendCommentEvent with the typed text and the current article's id, dataObjId and title.
 * Afterwards it records a comment analytics event.
 */
package com.dalrotia.client.ui.module_video

import android.view.inputmethod.EditorInfo
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.CommonCommentLayout
import org.greenrobot.eventbus.EventBus

internal class OneNewsShootDetailsStyle2ActivitySendComment(
    private val actionId: Int,
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val activity: OneNewsShootDetailsStyle2Activity,
) : (Boolean) -> Unit {

    override fun invoke(loginSuccess: Boolean) {
        // Other editor actions, or a failed login check, do nothing.
        if (loginSuccess && actionId == EditorInfo.IME_ACTION_SEND) {
            EventBus.getDefault().post(
                SendCommentEvent(
                    binding.etComment.text.toString(),
                    activity.articleDetail?.id.toString(),
                    activity.articleDetail?.dataObjId.toString(),
                    activity.articleDetail?.title ?: "",
                    object : CommonCommentLayout.CommentSuccessListener {
                        // On success it hides the keyboard, clears the input and tells the user
                        // the comment awaits review.
                        override fun onSuccess() {
                            KeyboardUtils.hideSoftInput(binding.etComment)
                            binding.etComment.setText("")
                            activity.toastMessage("请耐心等待审核...")
                        }

                    }
                )
            )
            /**埋点：评论量 短视频-单篇 */
            val event = hashMapOf<String, Any>()
            event["user"] = LoginUtils.userId.toString()
            event["url"] = activity.articleDetail?.id.toString()
            event["content"] = binding.etComment.text.toString()
            event["time"] = System.currentTimeMillis()
            AnalysysAgent.track(activity, "comment", event)
        }

    }

}
