/*
 * Declares the home-page hot-topic widget around its layout binding and a string-item adapter, and
 * answers false to needDividingLine.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemRecommendHotTopicNormalBinding
import com.dalrotia.client.databinding.LayoutRecommendHotTopicWidgetBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 首页推荐 热门话题
 */
class RecommendHotTopicWidget(context: Context, val widgetData: BaseWidgetData) :
    BaseWidget<LayoutRecommendHotTopicWidgetBinding>(context, widgetData) {

    private val mTopicAdapter: BindingQuickAdapter<String, ItemRecommendHotTopicNormalBinding> =
        object :
            BindingQuickAdapter<String, ItemRecommendHotTopicNormalBinding>() {
            override fun convert(
                holder: BindingHolder<ItemRecommendHotTopicNormalBinding>,
                item: String
            ) {
            }
        }

    override fun setData(data: WidgetData) {

    }

    /**
     * Returning false whatever the data tells BaseWidget's needDividingLine check that this widget
     * wants no dividing line.
     */
    override fun needDividingLine(): Boolean {
        return false
    }

}
