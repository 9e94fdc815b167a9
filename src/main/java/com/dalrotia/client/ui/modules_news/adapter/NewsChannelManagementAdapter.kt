/*
 * Binds channel entities to management rows, graying the two fixed channel names and showing the
 * close icon only for removable channels while editing.
 */
package com.dalrotia.client.ui.modules_news.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemChannelProgramBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 频道管理适配器
 */
class NewsChannelManagementAdapter :
    BindingQuickAdapter<PlateChannelEntity, ItemChannelProgramBinding>() {

    init {
        addChildClickViewIds(R.id.iv_close)
    }

    override fun convert(
        holder: BindingQuickAdapter.BindingHolder<ItemChannelProgramBinding>,
        item: PlateChannelEntity
    ) {
        holder.binding.tvName.text = item.channelName

        // True only in edit mode, outside the bucket, and for neither fixed name; a non-fixed
        // channel outside edit mode still gets no close icon.
        var isVisible =
            item.isEditMode && !item.isInBucket && !TextUtils.equals(
                item.channelName,
                "头条"
            ) && !TextUtils.equals(item.channelName, "淮南")
        // Matched by exact name regardless of edit mode; the same names also block the close icon
        // above.
        var isFix =
            TextUtils.equals(item.channelName, "头条") || TextUtils.equals(item.channelName, "淮南")
        holder.binding.tvName.setTextColor(
            ContextCompat.getColor(
                context,
                if (isFix) R.color.color_text_gray else R.color.color_normal_text
            )
        )
        holder.binding.ivClose.visible(isVisible)
    }
}
