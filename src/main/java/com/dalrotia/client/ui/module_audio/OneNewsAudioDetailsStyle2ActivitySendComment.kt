/*
 * Handles the comment editor's action once the login check has run. It acts only when the user is
 * logged in and the action is send. It posts a SendCommentEvent through EventBus for a subscriber
 * to submit, then records a comment analytics event. The listener carried in the event hides the
 * keyboard, clears the input and tells the user to await moderation.
 */
package com.dalrotia.client.ui.module_audio

import android.view.inputmethod.EditorInfo
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.CommonCommentLayout
import org.greenrobot.eventbus.EventBus

/**
 * 评论发送处理器
 */

internal class OneNewsAudioDetailsStyle2ActivitySendComment(
    private val actionId: Int,
    private val activity: OneNewsAudioDetailsStyle2Activity
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        if (loggedIn && actionId == EditorInfo.IME_ACTION_SEND) {
            // If articleDetail is null, id and dataObjId are sent as the text "null", while the
            // title falls back to an empty string.
            val sendCommentEvent =
                SendCommentEvent(
                    activity.binding.etComment.text.toString(),
                    activity.articleDetail?.id.toString(),
                    activity.articleDetail?.dataObjId.toString(),
                    activity.articleDetail?.title ?: "",
                    object : CommonCommentLayout.CommentSuccessListener {
                        override fun onSuccess() {
                            KeyboardUtils.hideSoftInput(activity.binding.etComment)
                            activity.binding.etComment.setText("")
                            activity.toastMessage("请耐心等待审核...")
                        }
                    })
            EventBus.getDefault().post(
                sendCommentEvent
            )
            //评论
            val eventMap = HashMap<String, Any>()
            eventMap["user"] = LoginUtils.getUserId().toString()
            eventMap["url"] = activity.contId.toString()
            // This is read after posting, so it still holds the typed text unless onSuccess has
            // already cleared the field.
            eventMap["content"] = activity.binding.etComment.text.toString()
            eventMap["time"] = System.currentTimeMillis()
            AnalysysAgent.track(activity, "comment", eventMap)
        }
    }
}
