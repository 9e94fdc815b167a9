/*
 * Builds a section widget that shows a title bar over a list of items, each with a title and a
 * cover image, and opens an item's detail page when its row is tapped. Setup runs once in the init
 * block. It calls ComponentAttrUtils on widgetData, sets title bar visibility from the "N" flags,
 * fills the adapter from cmsPlateFixedinfoFlowList, and makes the more button open a route with
 * section fields as string extras.
 */
package com.dalrotia.client.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.widget.VideoPlayer
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemNiceHuaiNanRectangleVideoBinding
import com.dalrotia.client.databinding.LayoutNiceHuaiNanRectangleVideoWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanRectangleVideoWidget(context: Context, widgetData: BaseWidgetData) :
    BaseWidget<LayoutNiceHuaiNanRectangleVideoWidgetBinding>(context, widgetData) {

    private lateinit var widgetData: BaseWidgetData
    var block: ((VideoPlayer) -> Unit)? = null

    /**
     * Each row takes its title and coverImgUrl from the item, and a tap anywhere on the row calls
     * jumpToDetailsPage with the item's dataObjId and id.
     */
    private val mAdapter = object : BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanRectangleVideoBinding>() {
        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: BindingHolder<ItemNiceHuaiNanRectangleVideoBinding>,
            item: BaseWidgetData
        ) {
            holder.binding.apply {
                title.text = item.title
                GlideEngine.getInstance().loadPhoto(context, item.coverImgUrl,
                    videoImg
                )
                root.setOnClickListener {
                    NewsDetailsPageUtil.getInstance()
                        .jumpToDetailsPage(item.dataObjId, item.id)
                }
            }
        }
    }

    init {
        this.widgetData = widgetData
        binding.apply {
            // Called before any field of widgetData is read below.
            ComponentAttrUtils.parseComponentAttrJson(widgetData)

            titleBar.tvTitle.text = widgetData.sectionName
            // When both flags are exactly "N", the whole bar is GONE and takes no space. Otherwise
            // each "N" hides only its own part with INVISIBLE, which keeps its space. For example,
            // sectionIsName "N" with isMore "Y" hides the title and line but shows tvMore. Any
            // value other than "N", null included, leaves that part shown.
            if (widgetData.sectionIsName == "N" && widgetData.isMore == "N") {

                titleBar.root.visibility = View.GONE
            } else {
                if (widgetData.sectionIsName == "N") {
                    titleBar.tvTitle.visibility = View.INVISIBLE
                    titleBar.line.visibility = View.INVISIBLE
                }
                if (widgetData.isMore == "N") {
                    titleBar.tvMore.visibility = View.INVISIBLE
                }
            }

            // With a null list, rvList never gets an adapter and stays empty.
            widgetData.cmsPlateFixedinfoFlowList?.let {
                rvList.adapter = mAdapter
                mAdapter.addData(it)
            }

            // The listener is attached even when tvMore is INVISIBLE. Every extra is a String, so
            // sectionId is passed through toString().
            titleBar.tvMore.setOnClickListener {
                ARouter.getInstance().build("/MODULE_NICE_HUAINAN/NiceHuaiNanMoreActivity")
                    .withString("title", widgetData.sectionName)
                    .withString("sectionId", widgetData.sectionId.toString())
                    .withString("sectionType", widgetData.sectionType)
                    .withString("coverType", widgetData.coverType)
                    .withString("sectionStyleType", widgetData.sectionStyleType)
                    .navigation()
            }
        }
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    override fun setData(data: WidgetData) {

    }
}
