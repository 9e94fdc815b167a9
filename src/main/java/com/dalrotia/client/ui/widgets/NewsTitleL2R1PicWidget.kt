/*
 * Inflates LayoutTitleContent2left1RightPicBinding through BaseWidget using only a context; its
 * setData is empty, so no data is bound.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutTitleContent2left1RightPicBinding

/**
 * 左边两条右边一张图的显示组件
 */
class NewsTitleL2R1PicWidget(context: Context) : BaseWidget<LayoutTitleContent2left1RightPicBinding>(
    context
){
    override fun setData(data: WidgetData) {

    }
}
