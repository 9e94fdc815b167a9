/*
 * Shows a section whose rows each host a nested widget, built by UiWidgetFactory from that row's
 * own data, under a title bar set up from sectionIsName and isMore. Init parses the section
 * attributes, sets coverType to "3" on every item and only then hands the list to the adapter, so
 * the factory sees the changed value when convert runs. Tapping a row opens its detail page, and
 * the more label routes to NiceHuaiNanMoreActivity.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemNiceHuaiNanNormalTitleBinding
import com.dalrotia.client.databinding.LayoutNiceHuaiNanNormalTitleWidgetBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanNormalTitleWidget(context: Context, _widgetData: BaseWidgetData) :
    BaseWidget<LayoutNiceHuaiNanNormalTitleWidgetBinding>(context, _widgetData) {

    /**
     * Kept so that the more-click lambda can read section fields after init has finished.
     */
    private var widgetData = _widgetData

    /**
     * Left empty: content is set up only in init.
     */
    override fun setData(data: WidgetData) {}

    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * Must stay above init so that it is initialised before init assigns it to rvList.
     */
    private val mAdapter =
        object : BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanNormalTitleBinding>() {
            override fun convert(
                holder: BindingHolder<ItemNiceHuaiNanNormalTitleBinding>,
                item: BaseWidgetData
            ) {
                holder.binding.apply {
                    // A recycled holder still contains the widget built for its previous item.
                    // Without this call, rows would stack nested widgets.
                    viewItem.removeAllViews()
                    // Set on the item itself before the factory call so the factory receives it.
                    // This changes the shared list entry.
                    item.isNiceHuaiNan = true
                    val uiWidget = UiWidgetFactory.getUiWidget(context, item, null)
                    // If the factory returns null, the row stays empty but still responds to taps.
                    if (uiWidget != null) {
                        viewItem.addView((uiWidget as View), layoutParams)
                    }
                    root.setOnClickListener {
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPage(item.dataObjId, item.id)
                    }
                }
            }
        }

    init {
        val binding = getBinding()
        //解析 属性
        ComponentAttrUtils.parseComponentAttrJson(widgetData)
        //设置标题
        binding.titleBar.tvTitle.text = widgetData.sectionName
        // When both flags are "N" the bar is removed from layout. Otherwise, INVISIBLE hides
        // single views but keeps their space.
        if (widgetData.sectionIsName == "N" && widgetData.isMore == "N") {
            //两者都要隐藏
            binding.titleBar.root.isGone = true
        } else {
            //只有各自显示隐藏
            if (widgetData.sectionIsName == "N") {
                binding.titleBar.tvTitle.isInvisible = true
                binding.titleBar.line.isInvisible = true
            }
            if (widgetData.isMore == "N") {
                //是否显示更多
                binding.titleBar.tvMore.isInvisible = true
            }
        }

        val cmsPlateFixedinfoFlowList = widgetData.cmsPlateFixedinfoFlowList
        if (cmsPlateFixedinfoFlowList != null) {
            // Overwrites each item in place before addData, so every row is built with this
            // coverType.
            for (flowList in cmsPlateFixedinfoFlowList) {
                flowList.coverType = "3"
            }
            binding.rvList.adapter = mAdapter
            mAdapter.addData(cmsPlateFixedinfoFlowList)
        }

        //更多
        binding.titleBar.tvMore.setOnClickListener {
            // The path must match the route registered for the target activity.
            ARouter.getInstance().build("/MODULE_NICE_HUAINAN/NiceHuaiNanMoreActivity")
                .withString("title", widgetData.sectionName)
                .withString("sectionId", widgetData.sectionId.toString())
                .withString("sectionType", widgetData.sectionType)
                .withString("coverType", widgetData.coverType)
                .withString("sectionStyleType", widgetData.sectionStyleType).navigation()
        }
    }
}
