/*
 * Load-more-capable adapter for account rows. Each row shows a name, an avatar, a description and
 * a follow button whose text and color come from the item's focus field. Clicks on tv_follow are
 * reported to the adapter's child-click listener.
 */
package com.dalrotia.client.ui.module_main.huainanhao.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.FollowBean
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemHuainanhaoPeopleBinding
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class CategoryListUserSingleAdapter : BindingQuickAdapter<FollowBean, ItemHuainanhaoPeopleBinding>(), LoadMoreModule {

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Registering tv_follow here makes taps on the button reach the child-click listener instead
     * of only the item-click listener.
     */
    init {
        // 增加需要响应点击事件的子view
        addChildClickViewIds(R.id.tv_follow)
    }

    override fun convert(holder: BindingHolder<ItemHuainanhaoPeopleBinding>, item: FollowBean) {
        //设置数据
        holder.binding.tvName.text = item.aname
        loadImage(holder.binding.ivAvatar, item.photo)
        holder.binding.tvSimpleIntroduction.text = item.description


        val textView = holder.binding.tvFollow

        // Only the exact string "1" shows "关注" on a primary-colored background. Any other value,
        // including null or an empty string, shows "已关注" in gray.
        if (item.focus == "1") {
            textView.text = "关注"
            textView.background = textView.context.getDrawable(R.color.colorPrimary)
        } else {
            textView.text = "已关注"
            textView.background = textView.context.getDrawable(R.color.color_999999)
        }
    }

}
