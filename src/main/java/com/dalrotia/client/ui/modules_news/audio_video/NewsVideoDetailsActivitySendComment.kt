/*
 * Handles an editor action from the comment box. On the send action it posts a SendCommentEvent
 * over the default EventBus, carrying the typed text, the article's id, dataObjId and title, and a
 * listener. The listener resets the box once the comment succeeds.
 */
package com.dalrotia.client.ui.modules_news.audio_video

import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.dalrotia.client.widget.CommonCommentLayout
import org.greenrobot.eventbus.EventBus

//评论
internal class NewsVideoDetailsActivitySendComment(private val actionId: Int, private val activity: NewsVideoDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Any other editor action, such as done or next, does nothing here.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            EventBus.getDefault().post(
                SendCommentEvent(
                    activity.binding.layoutCommentNav.etComment.text.toString(),
                    activity.articleDetail?.id.toString(),
                    activity.articleDetail?.dataObjId.toString(),
                    activity.articleDetail?.title ?: "",
                    object :CommonCommentLayout.CommentSuccessListener{//评论成功回调
                        // In this code the box is emptied and the keyboard hidden only here, after
                        // success, with a toast saying the comment awaits review.
                        override fun onSuccess() {
                            KeyboardUtils.hideSoftInput(activity.binding.layoutCommentNav.etComment)
                            activity.binding.layoutCommentNav.etComment.setText("")
                            activity.toastMessage("请耐心等待审核...")
                        }
                    }
                )
            )
        }
    }
}
