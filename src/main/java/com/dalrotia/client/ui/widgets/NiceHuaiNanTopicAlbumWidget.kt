/*
 * Builds a topic album section from cmsPlateRecommendList. The first item fills a header text and
 * a rounded image that open a topic detail, and the second item fills a second image. Every item
 * after those goes to a list adapter that shows rounded images only. Each image uses
 * widgetData.radian as its corner radius, or 0 when it is null, and topic2Right opens a fixed
 * route with the section id and type.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ArticleItem
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemNiceHuaiNanTopicImageBinding
import com.dalrotia.client.databinding.LayoutNiceHuaiNanTopicAlbumWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanTopicAlbumWidget(context: Context, widgetData: BaseWidgetData) :
    BaseWidget<LayoutNiceHuaiNanTopicAlbumWidgetBinding>(context, widgetData) {

    /**
     * Assigned first in init. The adapter's convert reads radian through it, and convert only runs
     * after the adapter is attached later in init.
     */
    internal lateinit var widgetData: BaseWidgetData

    /**
     * Rows show only the rounded modelImg, with null turned into "", and have no click listener.
     */
    private val mAdapter = object : BindingQuickAdapter<ArticleItem, ItemNiceHuaiNanTopicImageBinding>() {
        override fun convert(holder: BindingHolder<ItemNiceHuaiNanTopicImageBinding>, item: ArticleItem) {
            holder.binding.apply {
                GlideEngine.getInstance()
                    .loadRoundedPhoto(context, item.modelImg ?: "", image, widgetData.radian ?: 0)
            }
        }
    }

    init {
        this.widgetData = widgetData
        binding.apply {
            ComponentAttrUtils.parseComponentAttrJson(widgetData)

            // Attached before the list is checked, so this link works even when
            // cmsPlateRecommendList is null.
            topic2Right.setOnClickListener {
                ARouter.getInstance().build("/MODULE_NICE_HUAINAN/NiceHuaiNanTravelActivity")
                    .withString("sectionId", widgetData.sectionId.toString())
                    .withString("sectionType", widgetData.sectionType)
                    .navigation()
            }

            widgetData.cmsPlateRecommendList?.let {
                // The first two items fill the header slots
                for ((i, item) in it.withIndex()) {
                    if (i == 0) {
                        topic1Left.text = item.title
                        GlideEngine.getInstance().loadRoundedPhoto(context, item.modelImg ?: "",
                            topic1Right, widgetData.radian ?: 0)
                        // Only the text view gets this tap, not topic1Right. It passes modelType
                        // and subjectId converted with toString().
                        topic1Left.setOnClickListener {
                            NewsDetailsPageUtil.getInstance().gotoTopicDetail(
                                item.modelType,
                                item.subjectId.toString()
                            )
                        }
                    }
                    if (i == 1) {
                        topic2Right.text = "更多>>"
                        GlideEngine.getInstance().loadRoundedPhoto(context, item.modelImg ?: "",
                            topic2Left, widgetData.radian ?: 0)
                    }
                }

                rvList.adapter = mAdapter
                // For example, five items give subList(2, 5), so the last three go to the adapter.
                // A list of two or fewer adds an empty list, which leaves rvList attached but
                // without rows.
                if (it.size > 2) {
                    val data = it.subList(2, it.size)
                    mAdapter.addData(data)
                } else
                    mAdapter.addData(emptyList<ArticleItem>())

            }
        }
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    override fun setData(data: WidgetData) {

    }
}
