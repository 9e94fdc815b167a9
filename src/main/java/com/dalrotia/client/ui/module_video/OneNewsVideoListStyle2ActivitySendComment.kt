/*
 * Runs after the login check and, when the user pressed send, posts the typed comment for the
 * current list item over EventBus, then logs a comment event to Analysys. Item data comes from the
 * activity's articleDetailMap, keyed by the holder's adapter position at call time. The success
 * listener inside the event hides the keyboard, clears the input and shows a toast saying the
 * comment awaits review.
 */
package com.dalrotia.client.ui.module_video

import android.view.inputmethod.EditorInfo
import com.analysys.AnalysysAgent
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.CommonCommentLayout
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Sends the typed comment for the item at the holder's position and tracks it.
 */
internal class OneNewsVideoListStyle2ActivitySendComment(
    private val actionId: Int,
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val activity: OneNewsVideoListStyle2Activity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsStyle2Binding>
) : (Boolean) -> Unit {
    override fun invoke(loginSuccess: Boolean) {
        // Nothing is sent unless login succeeded and the editor action was IME send; any other
        // action does nothing.
        if (loginSuccess && actionId == EditorInfo.IME_ACTION_SEND) {
            // If no entry exists at the position, id and dataObjId become the text "null" and the
            // title falls back to an empty string.
            EventBus.getDefault().post(
                SendCommentEvent(
                    binding.etComment.text.toString(),
                    activity.articleDetailMap[holder.adapterPosition]?.id.toString(),
                    activity.articleDetailMap[holder.adapterPosition]?.dataObjId.toString(),
                    activity.articleDetailMap[holder.adapterPosition]?.title
                        ?: "",
                    object : CommonCommentLayout.CommentSuccessListener {
                        override fun onSuccess() {
                            KeyboardUtils.hideSoftInput(binding.etComment)
                            binding.etComment.setText("")
                            activity.toastMessage("请耐心等待审核...")
                        }
                    }
                )
            )
            // Tracking happens right after posting, without waiting for the comment to succeed,
            // and a missing entry gives a url of "null".
            val hashMap = hashMapOf<String, Any>()
            hashMap["user"] = "${LoginUtils.getUserId()}"
            hashMap["url"] =
                "${activity.articleDetailMap[holder.adapterPosition]?.id}"
            hashMap["content"] = "${binding.etComment.text.toString()}"
            hashMap["time"] = System.currentTimeMillis()
            AnalysysAgent.track(activity, "comment", hashMap)
        }
    }
}
