/*
 * Load-more-capable adapter for a list of category names. It marks one row as selected by coloring
 * its line view with colorPrimary and gives every other row a white line. The selection is kept in
 * selectPosition and changed through selectPosition(position).
 */
package com.dalrotia.client.ui.module_main.huainanhao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.HuainahClassBean
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemHuainanhaoCategoryNameBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class CategoryListNameSingleAdapter : BindingQuickAdapter<HuainahClassBean, ItemHuainanhaoCategoryNameBinding>(), LoadMoreModule {
    /**
     * Adapter position of the highlighted row; the first row is selected before any call to
     * selectPosition.
     */
    var selectPosition = 0

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    override fun convert(holder: BindingHolder<ItemHuainanhaoCategoryNameBinding>, item: HuainahClassBean) {
        //设置数据
        holder.binding.tvName.text = item.className
        // The comparison uses the holder's bindingAdapterPosition, so selectPosition must hold an
        // adapter position.
        if (holder.bindingAdapterPosition == selectPosition) {
            holder.binding.line.background = context.getDrawable(R.color.colorPrimary)
        } else {
            holder.binding.line.background = context.getDrawable(R.color.white)
        }
    }


    fun selectPosition(position: Int) {
        val oldPosition = selectPosition
        selectPosition = position
        // Both the old and the new rows are rebound so that only one line stays highlighted. For
        // example, moving from 0 to 3 redraws rows 0 and 3; choosing the same row notifies it
        // twice.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectPosition)
    }

}
