package com.dalrotia.client.ui.module_interaction

import android.view.inputmethod.EditorInfo
import com.brineno.guanhuaiclient.entity.SendInteractionCommentEvent
import org.greenrobot.eventbus.EventBus

/**
 * Same flow as InteractionDynamicDetailsActivitySendCircleComment, but success is handled by CommentSentHandler instead of a nested
 * closure.
 */
internal class InteractionDynamicDetailsActivitySendReportComment(val actionId: Int, val activity: InteractionDynamicDetailsActivity) : ((Boolean) -> Unit) {
    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            // action 4: send the typed comment
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                EventBus.getDefault().post(
                    SendInteractionCommentEvent(
                        activity.binding.etComment.text.toString(),
                        activity.replyId, activity.id.toString(), "", CommentSentHandler(activity))
                )
            }
        }
    }
}
