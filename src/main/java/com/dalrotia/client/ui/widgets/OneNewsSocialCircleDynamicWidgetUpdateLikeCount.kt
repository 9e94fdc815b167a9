/*
 * Handles a like toggle for one list item by updating the widget's like count, then its like state
 * for the holder, then the label.
 */
package com.dalrotia.client.ui.widgets

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class OneNewsSocialCircleDynamicWidgetUpdateLikeCount(
    private val widget: OneNewsSocialCircleDynamicWidget,
    private val holder: BaseViewHolder,
    private val view: TextView,
) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        // Liked adds one and unliked subtracts one, so a count of 5 becomes 6 or 4 before the
        // label reads it.
        widget.data.likeNum += if(isLiked) 1 else -1
        widget.changeLikeStatus(holder, isLiked)
        view.text = "点赞 ${widget.data.likeNum}"
    }
}
