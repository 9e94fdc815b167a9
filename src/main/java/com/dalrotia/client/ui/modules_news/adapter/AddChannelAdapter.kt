/*
 * Binds each channel entity to an add-channel row, showing its name as an endlessly scrolling
 * single-line marquee, with the add icon registered as a clickable child view.
 */
package com.dalrotia.client.ui.modules_news.adapter

import android.text.TextUtils
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemChannelAddBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 添加频道适配器
 */
class AddChannelAdapter : BindingQuickAdapter<PlateChannelEntity, ItemChannelAddBinding>() {

    init {
        // Taps on iv_add are reported through the adapter's child-click handling rather than as a
        // row click.
        addChildClickViewIds(R.id.iv_add)
    }

    override fun convert(
            holder: BindingQuickAdapter.BindingHolder<ItemChannelAddBinding>,
            item: PlateChannelEntity
    ) {
        holder.binding.tvName.text = item.channelName
        //设置每个item跑马灯滚动
        holder.binding.tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
        holder.binding.tvName.marqueeRepeatLimit = -1
        holder.binding.root.isSelected = true
        holder.binding.tvName.isSingleLine = true
    }
}
