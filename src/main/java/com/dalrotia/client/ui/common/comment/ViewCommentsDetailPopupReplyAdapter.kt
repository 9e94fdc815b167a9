/*
 * Binds each CommentsDetail in the comment detail popup's reply list to an
 * item_fly_card_reply_comment row, filling in the author, time, text and like count.
 */
package com.dalrotia.client.ui.common.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.dalrotia.client.R

/**
 * Adapter for the reply list shown in the comment detail popup.
 */
class ViewCommentsDetailPopupReplyAdapter internal constructor() :
    BaseQuickAdapter<CommentsDetail, BaseViewHolder>(R.layout.item_fly_card_reply_comment) {
    /**
     * Chains the holder's setText calls so one pass fills all four text views of the reused row
     * from the given item.
     */
    override fun convert(holder: BaseViewHolder, item: CommentsDetail) {
        holder.setText(R.id.tv_name, item.createBy).setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_content, item.comCont).setText(R.id.tv_like_count, item.likeNum)
    }

}
