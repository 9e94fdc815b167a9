/*
 * Runs after a login check: when the user is logged in and the editor action was Send, it posts an
 * event to the default EventBus carrying the typed comment, reply target, content id and a
 * clear-on-success handler.
 */
package com.dalrotia.client.ui.module_interaction

import android.view.inputmethod.EditorInfo
import com.brineno.guanhuaiclient.entity.SendInteractionCommentEvent
import org.greenrobot.eventbus.EventBus

internal class InteractionDynamicDetailsActivitySendCircleComment(val actionId: Int, val activity: InteractionDynamicDetailsActivity) : ((Boolean) -> Unit) {
    override fun invoke(loggedIn: Boolean) {
        // When loggedIn is false nothing is posted and the typed text stays in the box.
        if (loggedIn) {
            // action 4: send the typed comment
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The text is read at the moment of posting, so a blank box still produces an
                // event; the empty fourth argument is passed as it stands.
                EventBus.getDefault().post(
                    SendInteractionCommentEvent(
                        activity.binding.etComment.text.toString(),
                        activity.replyId, activity.id.toString(), "", InteractionDynamicDetailsActivityClearCircleComment(activity))
                )
            }
        }
    }
}
