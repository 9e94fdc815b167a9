/*
 * Builds a section widget that shows a title bar over one large rounded image taken from the first
 * entry of cmsPlateRecommendList. Tapping the image opens that entry's detail page. The title bar
 * follows the same "N" flag rule: if both are "N", the bar is GONE; otherwise the flagged parts
 * are INVISIBLE. The more button opens a route with the section fields as string extras.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNiceHuaiNanTopicBigImageWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.NewsDetailsPageUtil

class NiceHuaiNanTopicBigImageWidget(context: Context, widgetData: BaseWidgetData) :
    BaseWidget<LayoutNiceHuaiNanTopicBigImageWidgetBinding>(context, widgetData) {

    private lateinit var widgetData: BaseWidgetData

    init {
        this.widgetData = widgetData
        binding.apply {
            ComponentAttrUtils.parseComponentAttrJson(widgetData)

            titleBar.tvTitle.text = widgetData.sectionName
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

            // With a null list, no image is loaded and the image gets no click listener.
            widgetData.cmsPlateRecommendList?.let {
                // Only index 0 is used. An empty list leaves the image unloaded, while the tap
                // listener is still attached.
                for ((i, item) in it.withIndex()) {
                    if (i == 0) {
                        GlideEngine.getInstance().loadRoundedPhoto(context, item.coverImgUrl ?: "",
                            image, widgetData.radian ?: 0)
                    }
                }
                // The captured list is walked again at tap time. With an empty list, no index 0 is
                // found, so the tap does nothing.
                image.setOnClickListener { _ ->
                    for ((i, item) in it.withIndex()) {
                        if (i == 0) {
                            NewsDetailsPageUtil.getInstance()
                                .jumpToDetailsPage(item.dataObjId, item.id)
                        }
                    }
                }
            }

            // Uses the same route and extras as the more button of the other title-bar widgets,
            // with sectionId passed through toString().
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
