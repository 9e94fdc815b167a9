/*
 * Posts the comment text, the article's ids and its title as a SendCommentEvent on the default
 * EventBus, with a handler that runs on success.
 */
package com.dalrotia.client.ui.modules_news

import android.view.inputmethod.EditorInfo
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import org.greenrobot.eventbus.EventBus

internal class NewsArticleDetailsActivitySendComment(
    private val actionId: Int,
    private val activity: NewsArticleDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        // Any other IME action is ignored.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // If articleDetail is null, both ids become the string "null" and the title becomes
            // empty.
            EventBus.getDefault().post(
                SendCommentEvent(
                    activity.binding.layoutCommentNav.etComment.text.toString(),
                    activity.articleDetail?.id.toString(),
                    activity.articleDetail?.dataObjId.toString(),
                    activity.articleDetail?.title ?: "",
                    CommentSuccessHandler(activity)
                )
            )
        }
    }
}
