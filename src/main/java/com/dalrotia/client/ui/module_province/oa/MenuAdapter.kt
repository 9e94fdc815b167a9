/*
 * Shows categories of menu entries as one flat RecyclerView list, in which every category
 * contributes a header row followed by one row per item. getItemViewType and onBindViewHolder walk
 * the categories the same way to map a position to a header or an item, and the holder casts in
 * onBindViewHolder depend on that agreement. Tapping an item row passes its MenuItem to
 * onItemClick.
 */
package com.dalrotia.client.ui.module_province.oa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrotia.client.R

class MenuAdapter(
    private var categories: List<MenuCategory>,
    private val onItemClick: (MenuItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than TYPE_HEADER gets an item holder.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_category_header, parent, false)
            )
            else -> MenuItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_menu, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: categories of 2 and 1 items give the rows header, item, item, header, item. For
        // position 4 the walk skips the first category (0, then 1..2), reaches 3 as the second
        // header, and binds item index 4 − 4 = 0.
        var currentPosition = 0
        for (category in categories) {
            // 绑定分类标题
            if (position == currentPosition) {
                (holder as HeaderViewHolder).tvTitle.text = category.categoryName
                return
            }
            currentPosition++

            // 计算当前分类的ITEM索引
            if (position < currentPosition + category.items.size) {
                val item = category.items[position - currentPosition]
                (holder as MenuItemViewHolder).apply {
                    tvName.text = item.name
                    ivIcon.setImageResource(item.iconRes)
                    // The listener is replaced on each bind, so a recycled row always calls back
                    // with its current item.
                    itemView.setOnClickListener { onItemClick(item) }
                }
                return
            }

            // 移动到下一个分类的起始位置
            currentPosition += category.items.size
        }
    }

    override fun getItemCount(): Int {
        return categories.sumOf { it.items.size + 1 } // 每个分类的Header+ITEM数量
    }

    override fun getItemViewType(position: Int): Int {
        var currentPosition = 0
        categories.forEach { category ->
            if (position == currentPosition) return TYPE_HEADER
            currentPosition++
            if (position < currentPosition + category.items.size) return TYPE_ITEM
            currentPosition += category.items.size
        }
        // Positions past the last row fall back to the item type.
        return TYPE_ITEM
    }

    // 更新数据源方法
    fun updateData(newData: List<MenuCategory>) {
        categories = newData
        // The whole list is redrawn, since no per-row change is computed.
        notifyDataSetChanged()
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvCategoryTitle)
    }

    class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

}
