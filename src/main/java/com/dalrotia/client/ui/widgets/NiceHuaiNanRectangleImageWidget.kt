/*
 * Shows a section of news items as a titled list whose rows have a rounded cover image, a title
 * and a two-digit sequence number. Init parses the section attributes, hides parts of the title
 * bar according to sectionIsName and isMore, and passes cmsPlateFixedinfoFlowList to the adapter.
 * Convert then reads radian from widgetData for every row. Tapping a row opens the item's detail
 * page, and the more label routes to NiceHuaiNanMoreActivity with the section's fields.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemNiceHuaiNanRectangleImageBinding
import com.dalrotia.client.databinding.LayoutNiceHuaiNanRectangleImageWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanRectangleImageWidget(context: Context, _widgetData: BaseWidgetData) :
    BaseWidget<LayoutNiceHuaiNanRectangleImageWidgetBinding>(context, _widgetData) {

    /**
     * Kept as a property so that convert and the more-click lambda can read section data after
     * construction.
     */
    internal var widgetData = _widgetData

    /**
     * Left empty: content is set up in init.
     */
    override fun setData(data: WidgetData) {}

    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * Must stay above init, because initialisers run in declaration order and init assigns this
     * adapter to rvList.
     */
    private val mAdapter =
        object : BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanRectangleImageBinding>() {
            override fun convert(
                holder: BindingHolder<ItemNiceHuaiNanRectangleImageBinding>,
                item: BaseWidgetData
            ) {
                holder.binding.apply {
                    val view: FontTextView = holder.binding.view

                    // A null cover URL becomes an empty string, and a null radian means no corner
                    // rounding.
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        item.coverImgUrl ?: "", image, widgetData.radian ?: 0
                    )
                    title.text = item.title
                    // Pads the 1-based position to two digits: position 0 shows "01" and position
                    // 9 shows "10".
                    if (holder.layoutPosition + 1 < 10) {
                        view.text = "0" + (holder.layoutPosition + 1)
                    } else {
                        view.text = (holder.layoutPosition + 1).toString()
                    }

                    // Each bind replaces the listener, so a recycled row opens the item it
                    // currently shows.
                    root.setOnClickListener {
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPage(item.dataObjId, item.id)
                    }
                }
            }
        }

    init {
        val binding = getBinding()
        //解析 属性
        ComponentAttrUtils.parseComponentAttrJson(this.widgetData)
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
        // When the list is null, no adapter is set and the section shows no rows.
        if (cmsPlateFixedinfoFlowList != null) {
            binding.rvList.adapter = mAdapter
            mAdapter.addData(cmsPlateFixedinfoFlowList)
        }

        //更多
        binding.titleBar.tvMore.setOnClickListener {
            // The path must match the route registered for the target activity. All values are
            // passed as string extras.
            ARouter.getInstance().build("/MODULE_NICE_HUAINAN/NiceHuaiNanMoreActivity")
                .withString("title", widgetData.sectionName)
                .withString("sectionId", widgetData.sectionId.toString())
                .withString("sectionType", widgetData.sectionType)
                .withString("coverType", widgetData.coverType)
                .withString("sectionStyleType", widgetData.sectionStyleType).navigation()
        }
    }
}
