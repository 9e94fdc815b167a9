/*
 * Load-more-capable adapter for followed-account rows bound by view id from item_follow_people.
 * Each row shows the avatar, the name and an mc_btn_follow button. That button is registered for
 * child clicks and is styled from the focus field.
 */
package com.dalrotia.client.ui.module_main.huainanhao.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.FollowBean
import com.dalrotia.client.R
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.widget.MyCustomButton

class FollowSingleAdapter : BaseQuickAdapter<FollowBean, BaseViewHolder>(R.layout.item_follow_people), LoadMoreModule {

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    /**
     * mc_btn_follow is registered so that taps on it go to the adapter's child-click listener.
     */
    init {
        // 增加需要响应点击事件的子view
        addChildClickViewIds(R.id.mc_btn_follow)
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean) {
        //设置数据
        loadImage(holder.getView(R.id.civ_avatar), item.photo)
        holder.getView<TextView>(R.id.tv_name).text = item.aname
        // "已关注" in gray appears only when focus is a non-empty value other than "1". The value
        // "1", null and "" all fall to the else branch and show "关注" in colorPrimary.
        if (item.focus != "1" && !item.focus.isNullOrEmpty()) {
            val textView = holder.getView<MyCustomButton>(R.id.mc_btn_follow)
            textView.text = "已关注"
            textView.background = textView.context.getDrawable(R.color.color_999999)
        } else {
            val textView = holder.getView<MyCustomButton>(R.id.mc_btn_follow)
            textView.text = "关注"
            textView.background = textView.context.getDrawable(R.color.colorPrimary)
        }

    }

}
