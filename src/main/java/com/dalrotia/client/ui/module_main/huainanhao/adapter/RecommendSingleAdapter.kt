/*
 * Binds AccoutBanner items to a paged recommendation list whose rows carry a follow button. In
 * init, a delegate maps dataObjId to one of two view types, each type is registered with its
 * layout, and the avatar and follow views are registered for child clicks. convert fills the views
 * of the chosen layout and styles the follow button from focus. addLoadMoreModule supplies the
 * load-more helper that the base adapter uses for paging.
 */
package com.dalrotia.client.ui.module_main.huainanhao.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.dalrotia.client.R
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.widget.MyCustomButton

class RecommendSingleAdapter : BaseDelegateMultiAdapter<AccoutBanner, BaseViewHolder>(), LoadMoreModule {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AccoutBanner>() {
            override fun getItemType(data: List<AccoutBanner>, position: Int): Int {
                // This is the same mapping as the personal page: only dataObjId 3 gives type 3,
                // and every other value, 2 included, gives type 1.
                return when (data[position].dataObjId) {
                    1 -> 1
                    2 -> 1
                    3 -> 3
                    else -> 1
                }
            }
        })

        getMultiTypeDelegate()?.let {
            it.addItemType(1, R.layout.item_huainanhao_recommend_type1)
            it.addItemType(3, R.layout.item_huainanhao_recommend_type2)
        }

        // Taps on these two ids reach the adapter's item child click listener along with the row
        // position, so the caller can handle avatar and follow taps.
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_follow)
    }

    override fun convert(holder: BaseViewHolder, item: AccoutBanner) {
        when (holder.itemViewType) {
            1 -> {
                holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.photo)
                holder.getView<ImageView>(R.id.iv_news_img).loadImage(item.coverImgUrl)
                holder.getView<TextView>(R.id.tv_news_title).text = item.contTitle
                // The type1 layout shows aname in tv_tag_name, while type 3 shows it in tv_name.
                holder.getView<TextView>(R.id.tv_tag_name).text = item.aname
                holder.getView<TextView>(R.id.tv_time).text = item.publishTime
                // Only a focus of exactly "0" gets the grey color_999999 background and the first
                // label. Any other value, null included, gets colorPrimary and the second label.
                // Both branches set text and background because a recycled holder would otherwise
                // keep the previous item's button state.
                if (item.focus == "0") {
                    holder.getView<MyCustomButton>(R.id.tv_follow).apply {
                        this.text = "已关注"
                        background = this.context.getDrawable(R.color.color_999999)
                    }
                } else {
                    holder.getView<MyCustomButton>(R.id.tv_follow).apply {
                        this.text = "关注"
                        background = this.context.getDrawable(R.color.colorPrimary)
                    }
                }
            }
            3 -> {
                holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.photo)
                holder.getView<ImageView>(R.id.iv_news_img).loadImage(item.coverImgUrl)
                holder.getView<TextView>(R.id.tv_news_title).text = item.contTitle
                holder.getView<TextView>(R.id.tv_name).text = item.aname
                holder.getView<TextView>(R.id.tv_time).text = item.publishTime
                if (item.focus == "0") {
                    holder.getView<MyCustomButton>(R.id.tv_follow).apply {
                        this.text = "已关注"
                        background = this.context.getDrawable(R.color.color_999999)
                    }
                } else {
                    holder.getView<MyCustomButton>(R.id.tv_follow).apply {
                        this.text = "关注"
                        background = this.context.getDrawable(R.color.colorPrimary)
                    }
                }
            }
        }
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
