/*
 * Like-toggle callback that moves the widget's like count up or down by one and passes the new
 * state to changeLikeStatus.
 */
package com.dalrotia.client.ui.widgets

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.Lambda

internal class SocialCircleDynamicWidgetUpdateLikeCount(private val widget: SocialCircleDynamicWidget,private val holder: BaseViewHolder, private val view: TextView): Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        //点赞方法
        widget.data.likeNum += if (isLiked) 1 else -1
        widget.changeLikeStatus(holder, isLiked)
        // Shows the count after the change; for example, 5 becomes 6 on a like.
        view.text = "点赞 " +widget.data.likeNum.toString()
    }

}
