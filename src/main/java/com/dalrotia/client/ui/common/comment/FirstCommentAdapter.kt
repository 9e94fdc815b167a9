/*
 * Binds top-level comment rows and lazily shows each row's replies in a nested list. A tap on the
 * avatar opens the commenter's user page through ARouter, keyed by appUserId. Reply and delete
 * taps hand the item to the constructor callbacks, so the caller decides what those actions do.
 * Replies stay collapsed until the expand button is tapped. The tap then creates a
 * ReplyCommentAdapter for that row.
 */
package com.dalrotia.client.ui.common.comment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.dalrotia.client.databinding.ItemFlyCardCommentBinding
import com.dalrotia.client.ext.getJustTime
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class FirstCommentAdapter(
        val replyClick: (item: FirstCommentEntity) -> Unit,
        val delete: (item: FirstCommentEntity) -> Unit
) :
        BindingQuickAdapter<FirstCommentEntity, ItemFlyCardCommentBinding>() {

       /**
        * Every bind resets visibility and listeners, because holders are recycled and would
        * otherwise keep another row's state.
        */
       override fun convert(holder: BindingHolder<ItemFlyCardCommentBinding>, item: FirstCommentEntity) {
              val binding = holder.binding
              GlideEngine.getInstance()
                      .loadUserIconPhoto(context,item.userHead,binding.ivAvatar)
              binding.tvName.text = item.userName
              binding.tvContent.text = item.commentContent
              binding.tvTime.text = getJustTime(item.firstTime)

              binding.ivAvatar.setOnClickListener {
                     ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                             .withString("userId", item.appUserId).navigation()
              }
              binding.tvReply.setOnClickListener {
                     replyClick(item)
              }

              binding.tvDelete.apply {
                     // Hidden for other users' comments and shown again for the owner's own comment.
                     visibility = if (LoginUtils.userId != item.appUserId) View.GONE else View.VISIBLE
                     setOnClickListener {
                            delete(item)
                     }
              }


              binding.tvExpandReply.apply {
                     val rvReplyContent = binding.rvReplyContent
                     // The count is taken at bind time. Both the button label and the click
                     // handler use this value, not the list's size at the moment of the tap.
                     val count = item.uiChilds.size
                     // The reply list collapses on every bind. A recycled holder that was expanded
                     // for another row therefore starts closed again.
                     rvReplyContent.visibility = View.GONE
                     // With no replies the expand button is hidden; otherwise it is shown again
                     // when a recycled holder is rebound.
                     if (item.uiChilds.isEmpty()) {
                            visibility = View.GONE
                     } else {
                            visibility = View.VISIBLE
                            text = "展开${count}条回复"
                     }
                     // Expanding hides the button and reveals the list. Nothing in this adapter
                     // collapses the list again until the row is rebound.
                     setOnClickListener {
                            visibility = View.GONE
                            LogUtils.d("展开")
                            binding.rvReplyContent.visibility = if (count == 0) View.GONE else View.VISIBLE

                            // Each tap installs a new ReplyCommentAdapter and gives it the item's
                            // uiChilds. A second bind and tap replaces the adapter rather than
                            // reusing it.
                            rvReplyContent.adapter = ReplyCommentAdapter()
                            (rvReplyContent.adapter as ReplyCommentAdapter).setList(item.uiChilds)

                     }
              }


       }
}
