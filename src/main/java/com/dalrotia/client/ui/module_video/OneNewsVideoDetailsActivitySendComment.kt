/*
 * Runs after a login check for the comment box. When login succeeded and the editor action was a
 * send, it posts a SendCommentEvent over EventBus with the comment text and the activity's article
 * ids and title, then records a comment analytics event. The listener carried in the event hides
 * the keyboard, clears the input and shows a review notice.
 */
package com.dalrotia.client.ui.module_video

import android.view.inputmethod.EditorInfo
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.CommonCommentLayout
import org.greenrobot.eventbus.EventBus

/**
 *   Description: 发送评论回调 内部监听,主要将消息通过EventBus分发
 */
internal class OneNewsVideoDetailsActivitySendComment(private val actionId: Int, val activity: OneNewsVideoDetailsActivity) : (Boolean) -> Unit {
    /**
     * Posts the comment only when loginSuccess is true and the editor action is IME_ACTION_SEND;
     * otherwise nothing happens.
     */
    override fun invoke(loginSuccess: Boolean) {
        if (loginSuccess) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // If articleDetail is null, id and dataObjId become the string "null" through
                // toString, while the title falls back to an empty string.
                EventBus.getDefault().post(SendCommentEvent(activity.binding.etComment.text.toString(), activity.articleDetail?.id.toString(),
                        activity.articleDetail?.dataObjId.toString(),
                        activity.articleDetail?.title ?: "", object : CommonCommentLayout.CommentSuccessListener {
                    override fun onSuccess() {
                        KeyboardUtils.hideSoftInput(activity.binding.etComment)
                        activity.binding.etComment.setText("")
                        activity.toastMessage("请耐心等待审核...")
                    }
                }))
                // The analytics event is recorded as soon as the event is posted, not when the
                // comment later succeeds, so it is logged even if sending fails.
                val map = HashMap<String, Any?>()
                map["user"] = LoginUtils.userId.toString()
                map["url"] = activity.contId.toString()
                map["content"] = activity.binding.etComment.text.toString()
                map["time"] = System.currentTimeMillis()
                AnalysysAgent.track(activity, "comment", map)
            }
        }
    }
}
