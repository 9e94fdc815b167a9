/*
 * Builds the MagicIndicator title views and the indicator for the search result tabs. Each title
 * view inflates its own binding and keeps it in the listener closure, so selection changes only
 * flip the checked state of that tab's text. A tap only reports the tab's index to the optional
 * listener; switching pages is left to whoever handles clickItem.
 */
package com.dalrotia.client.ui.common.search

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.SearchTabItemBean
import com.dalrotia.client.databinding.SearchNewTabTitleLayoutBinding
import com.dalrotia.client.ui.module_main.fly_card.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/** Result tabs of the search page (one per search navigation entry). */
class NewSearchTabNavigatorAdapter(
    private val mDataList: ArrayList<SearchTabItemBean>, private val listener: OnClickListener? = null
) : CommonNavigatorAdapter() {

    /**
     * Callback that receives the position of the tapped tab in mDataList.
     */
    interface OnClickListener {
        fun clickItem(index: Int)
    }

    override fun getCount(): Int = mDataList.size

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // The binding is inflated without being attached, and setContentView then adds its root to
        // the title view.
        val title = SearchNewTabTitleLayoutBinding.inflate(LayoutInflater.from(context), titleView, false)
        title.titleText.text = mDataList[index].navName
        titleView.setContentView(title.root, null)
        // The enter and leave hooks are empty, so the tab changes only on full select or deselect,
        // not while paging.
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
            override fun onSelected(index: Int, totalCount: Int) {
                title.titleText.isChecked = true
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                title.titleText.isChecked = false
            }
        }
        // The index comes from getTitleView's own parameter; with no listener, a tap does nothing.
        titleView.setOnClickListener { listener?.clickItem(index) }
        return titleView
    }

    /**
     * MODE_EXACTLY draws a fixed 20dp line under the selected tab whatever the tab's width, with
     * 2dp rounded ends.
     */
    override fun getIndicator(context: Context?): IPagerIndicator = LinePagerIndicator(context).apply {
        setColors(Color.RED)
        mode = LinePagerIndicator.MODE_EXACTLY
        roundRadius = SizeUtils.dp2px(2f).toFloat()
        lineWidth = SizeUtils.dp2px(20f).toFloat()
    }
}
