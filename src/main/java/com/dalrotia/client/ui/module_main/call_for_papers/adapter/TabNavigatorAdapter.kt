/*
 * Builds the tab strip for a MagicIndicator navigator from a list of ItemTab entries: each tab's
 * title is a custom layout placed inside a CommonPagerTitleView, and a single red line marks the
 * selected tab. The selection callbacks toggle the title's checked state and write isSelect back
 * into the shared ItemTab objects. The click handler then reads that flag and passes it with the
 * tab position to the optional OnClickListener.
 */
package com.dalrotia.client.ui.module_main.call_for_papers.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_main.call_for_papers.data.ItemTab
import com.dalrotia.client.ui.module_main.fly_card.CommonPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabNavigatorAdapter(
    val mDataList: ArrayList<ItemTab>, val clickItem: OnClickListener? = null
) : CommonNavigatorAdapter() {

    /**
     * The tab count comes straight from mDataList, so each index handed to getTitleView addresses
     * one of its entries.
     */
    override fun getCount(): Int {
        return mDataList.size
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        val customLayout: View =
            LayoutInflater.from(context).inflate(R.layout.works_tab_title_layout, commonPagerTitleView, false)
        val titleText = customLayout.findViewById<CheckedTextView>(R.id.title_text)
        titleText.text = mDataList[index].title
        // The fourth tab shows a drop-down arrow
        if (index == 3) {
            titleText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context?.let { ContextCompat.getDrawable(it, R.drawable.down_arrow) },
                null
            )
        } else {
            titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The tab is at least 40dp wide, and its content fills it with a 10dp margin on the left
        // and right.
        commonPagerTitleView.minimumWidth = SizeUtils.dp2px(40f)
        val layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val margin = SizeUtils.dp2px(10f)
        layoutParams.setMargins(margin, 0, margin, 0)
        commonPagerTitleView.setContentView(customLayout, layoutParams)
        commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            // Besides checking the title, this stores the selection in the shared ItemTab so the
            // click handler can report it later.
            override fun onSelected(index: Int, totalCount: Int) {
                titleText.isChecked = true
                mDataList[index].isSelect = true
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleText.isChecked = false
                mDataList[index].isSelect = false
            }

        }
        // Reports the tab position with the isSelect value last written by onSelected or
        // onDeselected; with no clickItem set, a click does nothing here.
        commonPagerTitleView.setOnClickListener {
            clickItem?.clickItem(index, mDataList[index].isSelect)
        }
        return commonPagerTitleView
    }

    interface OnClickListener {
        fun clickItem(index: Int, select: Boolean)
    }

    /**
     * MODE_EXACTLY keeps the red line at a fixed 20dp width whatever the title width, with 2dp
     * rounded corners.
     */
    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setColors(Color.RED)
            mode = LinePagerIndicator.MODE_EXACTLY
            roundRadius = SizeUtils.dp2px(2f).toFloat()
            lineWidth = SizeUtils.dp2px(20f).toFloat()
        }
    }
}
