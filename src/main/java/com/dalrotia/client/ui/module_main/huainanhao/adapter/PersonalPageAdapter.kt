/*
 * Binds HuaiNanhInfoBean items to a paged list that uses two row layouts. The delegate set in init
 * maps each item's dataObjId to a view type, and each type is registered with a layout. convert
 * then fills that layout's views according to holder.itemViewType. Implementing LoadMoreModule
 * lets the base adapter get a load-more helper through addLoadMoreModule for appending further
 * pages.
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
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoBean
import com.dalrotia.client.R
import com.dalrotia.client.ext.loadImage

class PersonalPageAdapter : BaseDelegateMultiAdapter<HuaiNanhInfoBean, BaseViewHolder>(), LoadMoreModule {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<HuaiNanhInfoBean>() {
            override fun getItemType(data: List<HuaiNanhInfoBean>, position: Int): Int {
                // Only dataObjId 3 gives type 3. The values 1 and 2, and any other value, fall to
                // type 1, so an item with dataObjId 2 uses the type1 layout.
                return when (data[position].dataObjId) {
                    1 -> 1
                    2 -> 1
                    3 -> 3
                    else -> 1
                }
            }
        })

        // This runs after setMultiTypeDelegate, so the delegate exists here. Every type that
        // getItemType can return must be registered here, or that row has no layout.
        getMultiTypeDelegate()?.let {
            it.addItemType(1, R.layout.item_list_hnh_personal_page_type1)
            it.addItemType(3, R.layout.item_list_hnh_personal_page_type3)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HuaiNanhInfoBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.getView<ImageView>(R.id.iv_image).loadImage(item.coverImgUrl)

                holder.getView<TextView>(R.id.tv_news_title).text = item.title
                holder.getView<TextView>(R.id.tv_content_preview).text = item.description
                holder.getView<TextView>(R.id.tv_name).text = item.aname
                holder.getView<TextView>(R.id.tv_time).text = item.approveTime
            }
            // The type3 layout is filled without a description and shows its cover in iv_news_img,
            // so the ids here must match that layout rather than type1's.
            3 -> {
                holder.getView<TextView>(R.id.tv_news_title).text = item.title
                holder.getView<ImageView>(R.id.iv_news_img).loadImage(item.coverImgUrl)
                holder.getView<TextView>(R.id.tv_name).text = item.aname
                holder.getView<TextView>(R.id.tv_time).text = item.approveTime
            }
        }
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
