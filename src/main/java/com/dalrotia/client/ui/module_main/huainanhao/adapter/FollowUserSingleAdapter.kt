/*
 * Multi-layout, load-more-capable adapter for recommended entries. A delegate maps each item's
 * dataObjId to view type 1 or 3, and each type is tied to its own layout. convert then fills that
 * layout's views and styles the follow button from the focus field. Taps on the avatar and on the
 * follow button go to the child-click listener.
 */
package com.dalrotia.client.ui.module_main.huainanhao.adapter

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

class FollowUserSingleAdapter : BaseDelegateMultiAdapter<AccoutBanner, BaseViewHolder>(), LoadMoreModule {

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Both ids are registered for child clicks, so each must exist in both layouts or that type's
     * rows will not report taps on it.
     */
    init {
        // 增加需要响应点击事件的子view
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_follow)

        // The delegate must be set before addItemType is called on getMultiTypeDelegate() below;
        // otherwise that call returns null and the ?. chain registers no layouts.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<AccoutBanner>() {
            // Only dataObjId 3 selects type 3. The values 1, 2 and any other value all select type
            // 1, so exactly two view types ever occur.
            override fun getItemType(data: List<AccoutBanner>, position: Int): Int {
                return when (data[position].dataObjId) {
                    1 -> 1
                    2 -> 1
                    3 -> 3
                    else -> 1
                }
            }
        })
        // 设置layout
        getMultiTypeDelegate()
                ?.addItemType(1, R.layout.item_huainanhao_recommend_type1)
                ?.addItemType(3, R.layout.item_huainanhao_recommend_type2)
    }


    override fun convert(holder: BaseViewHolder, item: AccoutBanner) {
        // The delegate returns only 1 or 3, so these two branches cover every row.
        when (holder.itemViewType) {
            1 -> {
                //设置数据
                loadImage(holder.getView(R.id.iv_avatar), item.photo)
                loadImage(holder.getView(R.id.iv_news_img), item.coverImgUrl)
                holder.getView<TextView>(R.id.tv_news_title).text = item.contTitle
                // In type 1 the account name goes into tv_tag_name; in type 3 it goes into
                // tv_name, because the two layouts use different ids.
                holder.getView<TextView>(R.id.tv_tag_name).text = item.aname
                holder.getView<TextView>(R.id.tv_time).text = item.publishTime

                // Here the string "0" means already followed and shows "已关注" in gray. Every other
                // value, including "1" and null, shows "关注" in colorPrimary.
                if (item.focus == "0") {
                    val textView = holder.getView<MyCustomButton>(R.id.tv_follow)
                    textView.text = "已关注"
                    textView.background = textView.context.getDrawable(R.color.color_999999)
                } else {
                    val textView = holder.getView<MyCustomButton>(R.id.tv_follow)
                    textView.text = "关注"
                    textView.background = textView.context.getDrawable(R.color.colorPrimary)
                }
            }

            3 -> {
                //设置数据
                loadImage(holder.getView(R.id.iv_avatar), item.photo)
                loadImage(holder.getView(R.id.iv_news_img), item.coverImgUrl)
                holder.getView<TextView>(R.id.tv_news_title).text = item.contTitle
                holder.getView<TextView>(R.id.tv_name).text = item.aname
                holder.getView<TextView>(R.id.tv_time).text = item.publishTime
                // The button logic is the same as in type 1; only the text views before it differ
                // between the layouts.
                if (item.focus == "0") {
                    val textView = holder.getView<MyCustomButton>(R.id.tv_follow)
                    textView.text = "已关注"
                    textView.background = textView.context.getDrawable(R.color.color_999999)
                } else {
                    val textView = holder.getView<MyCustomButton>(R.id.tv_follow)
                    textView.text = "关注"
                    textView.background = textView.context.getDrawable(R.color.colorPrimary)
                }
            }
        }


    }
}
