/*
 * Handles an editor action on the horizontal comment bar once the login check has returned. When
 * the user is logged in and the action is send, it posts a SendCommentEvent. The event carries the
 * typed text and the article's id, data id and title, and its success listener hides the keyboard,
 * clears the field and shows a review-pending toast. It then tracks a comment analytics event with
 * the user, content id, text and time.
 */
package com.dalrotia.client.ui.modules_news

import android.view.inputmethod.EditorInfo
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.CommonCommentLayout
import org.greenrobot.eventbus.EventBus

internal class CommonNewsDetailsActivitySendHorizontalBarComment(
    private val actionId: Int,
    private val activity: CommonNewsDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        // Both conditions must hold; a logged-out user or any other IME action does nothing.
        if (loggedIn && actionId == EditorInfo.IME_ACTION_SEND) {
            EventBus.getDefault().post(
                SendCommentEvent(
                    activity.binding.layoutCommentNav.etComment.getText().toString(),
                    java.lang.String.valueOf(activity.articleDetail?.id),
                    java.lang.String.valueOf(activity.articleDetail?.dataObjId),
                    activity.articleDetail?.title ?: "",
                    object : CommonCommentLayout.CommentSuccessListener {
                        override fun onSuccess() {
                            KeyboardUtils.hideSoftInput(activity.binding.layoutCommentNav.etComment)
                            activity.binding.layoutCommentNav.etComment.setText("")
                            activity.toastMessage("请耐心等待审核...")
                        }
                    }
                )
            )
            // Tracking is not tied to the success listener, so the event is recorded whether or
            // not the comment later succeeds.
            val map = HashMap<String, Any>()
            map["user"] = LoginUtils.userId.toString()
            map["url"] = activity.contId.toString()
            map["content"] =
                activity.binding.layoutCommentNav.etComment.getText().toString()
            map["time"] = System.currentTimeMillis()
            AnalysysAgent.track(activity, "comment", map)
        }
    }
}
