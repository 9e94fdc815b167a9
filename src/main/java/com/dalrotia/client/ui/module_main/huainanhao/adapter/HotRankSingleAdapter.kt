/*
 * Load-more-capable adapter for a hot-ranking list. Each row shows the avatar, the name and the
 * description, a rank number equal to the row's position plus one, and a badge image for the top
 * three rows. The position comes from getItemPosition(item) rather than from the holder.
 */
package com.dalrotia.client.ui.module_main.huainanhao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemHotRankBinding
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class HotRankSingleAdapter : BindingQuickAdapter<AccoutBanner, ItemHotRankBinding>(), LoadMoreModule {

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    override fun convert(holder: BindingHolder<ItemHotRankBinding>, item: AccoutBanner) {
        //设置数据
        holder.binding.apply {
            loadImage(ivAvatar, item.photo)
            tvNewsTitle.text = item.aname
            tvNewsDescription.text = item.description
            // The position is looked up from the item itself, so the first row shows "1" and the
            // tenth shows "10".
            tvRankNo.text = (getItemPosition(item) + 1).toString()
            // Only the first three positions get a badge; index 1 uses icon_follow_hot_rank_3 and
            // index 2 uses icon_follow_hot_rank_2. Other rows have their background cleared.
            when (getItemPosition(item)) {
                0 -> {
                    ivTabIcon.background = context.getDrawable(R.drawable.icon_follow_hot_rank)
                }
                1 -> {
                    ivTabIcon.background = context.getDrawable(R.drawable.icon_follow_hot_rank_3)
                }
                2 -> {
                    ivTabIcon.background = context.getDrawable(R.drawable.icon_follow_hot_rank_2)
                }
                else -> {
                    // Rows are recycled, so clearing the background stops a view that earlier
                    // showed a top-three row from keeping its badge at rank four or lower.
                    ivTabIcon.background = null
                }
            }
        }
    }
}
