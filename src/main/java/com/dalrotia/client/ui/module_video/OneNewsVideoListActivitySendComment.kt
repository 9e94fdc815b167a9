/*
 * Handles the send action of a video item's comment box once a login check has reported back. When
 * login succeeded and the action is send, it reads the comment text and the article fields for the
 * holder's position, posts them on the default EventBus as a SendCommentEvent, and then records a
 * "comment" analytics event.
 */
package com.dalrotia.client.ui.module_video

import android.view.inputmethod.EditorInfo
import com.analysys.AnalysysAgent
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

internal class OneNewsVideoListActivitySendComment(
    private val actionId: Int,
    private val binding: OneNewsItemShootDetailsBinding,
    private val activity: OneNewsVideoListActivity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>
) :
    (Boolean) -> Unit {
        override fun invoke(loginSuccess: Boolean) {
            // Both conditions must hold: any other editor action, or a failed login, does nothing.
            if (loginSuccess && actionId == EditorInfo.IME_ACTION_SEND) {
                val bus = EventBus.getDefault()
                val comment = binding.etComment.text.toString()
                // The article is looked up by the holder's current adapter position. If there is
                // no entry, url and siteId become the text "null" and title falls back to empty.
                val url = activity.articleDetailMap[holder.adapterPosition]?.id.toString()
                val siteId = activity.articleDetailMap[holder.adapterPosition]?.dataObjId.toString()
                val title = activity.articleDetailMap[holder.adapterPosition]?.title ?: ""

                bus.post(
                    SendCommentEvent(
                        comment, url, siteId, title, OneNewsVideoListActivityClearSentComment(binding, activity)
                    )
                )
                // 评论统计
                val commentParams = HashMap<String, Any>()
                commentParams["user"] = LoginUtils.getUserId().toString()
                commentParams["url"] =
                    activity.articleDetailMap[holder.adapterPosition]?.id.toString()
                commentParams["content"] = binding.etComment.text.toString()
                commentParams["time"] = System.currentTimeMillis()
                AnalysysAgent.track(activity, "comment", commentParams)

            }
        }
    }
