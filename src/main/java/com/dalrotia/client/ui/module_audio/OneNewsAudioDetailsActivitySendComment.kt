/*
 * Receives the outcome of a login check made for a comment input action. Nothing happens unless
 * the user is logged in and the action is IME send. In that case it posts a SendCommentEvent on
 * the EventBus and then records a "comment" analytics event. The event carries a listener that, on
 * success, hides the keyboard, clears the input and shows a pending-review toast.
 */
package com.dalrotia.client.ui.module_audio

import android.view.inputmethod.EditorInfo
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.CommonCommentLayout
import org.greenrobot.eventbus.EventBus

class OneNewsAudioDetailsActivitySendComment(
    private val actionId: Int,
    private val activity: OneNewsAudioDetailsActivity
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // If articleDetail is null, the id and dataObjId fields become the text "null",
                // because toString runs on a null value. The title falls back to an empty string.
                EventBus.getDefault().post(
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
                        }
                    )
                )

                // The analytics content is read from the input after the event is posted. It holds
                // the typed text unless the success listener has already cleared it.
                val map = HashMap<String, Any>()
                map["user"] = LoginUtils.getUserId().toString()
                map["url"] = activity.contId.toString()
                map["content"] = activity.binding.etComment.text.toString()
                map["time"] = System.currentTimeMillis()
                AnalysysAgent.track(activity, "comment", map)
            }
        }
    }
}
