/*
 * Binds one reply row inside an expanded comment. The name, content and like count are set by view
 * id, and getJustTime formats replayTime.
 */
package com.dalrotia.client.ui.common.comment

import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemFlyCardReplyCommentBinding
import com.dalrotia.client.ext.getJustTime
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ReplyCommentAdapter : BindingQuickAdapter<ReplyCommentEntity, ItemFlyCardReplyCommentBinding>() {

    override fun convert(holder: BindingHolder<ItemFlyCardReplyCommentBinding>, item: ReplyCommentEntity) {

        // likeNum is already a String, so it is displayed as given with no number formatting.
        holder.setText(R.id.tv_name,item.nickName)
                .setText(R.id.tv_time, getJustTime(item.replayTime))
                .setText(R.id.tv_content,item.commentContent)
                .setText(R.id.tv_like_count,item.likeNum)
        // The avatar goes through the binding's view, not a view-id lookup, and loads as a rounded
        // image.
        GlideEngine.getInstance()
                .loadRoundedPhoto(holder.itemView.context,item.headImg, holder.binding.ivAvatar,999)
    }
}
