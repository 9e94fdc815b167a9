/*
 * Binds channel entities to removable rows, showing or hiding every close icon through one shared
 * flag and scrolling the names as marquees.
 */
package com.dalrotia.client.ui.modules_news.adapter

import android.text.TextUtils
import android.view.View
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemChannelProgramBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 移除频道适配器
 */
class RemoveChannelAdapter : BindingQuickAdapter<PlateChannelEntity, ItemChannelProgramBinding>() {

    /**
     * Read in convert; setClose does not rebind, so only rows bound afterwards reflect a change.
     */
    var mIsClose: Boolean = false

    init {
        addChildClickViewIds(R.id.iv_close)
    }

    fun setClose(isClose: Boolean) {
        mIsClose = isClose
    }

    override fun convert(
            holder: BindingQuickAdapter.BindingHolder<ItemChannelProgramBinding>,
            item: PlateChannelEntity
    ) {
        holder.binding.tvName.text = item.channelName
        if (mIsClose) {
            holder.binding.ivClose.visibility = View.GONE
        } else {
            holder.binding.ivClose.visibility = View.VISIBLE
        }
        //设置每个item跑马灯滚动
        holder.binding.tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever; it only animates while selected, and selecting the root
        // passes the selection down to the name view.
        holder.binding.tvName.marqueeRepeatLimit = -1
        holder.binding.root.isSelected = true
        holder.binding.tvName.isSingleLine = true
    }
}
