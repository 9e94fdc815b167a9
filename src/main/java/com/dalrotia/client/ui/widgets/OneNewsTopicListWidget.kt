/*
 * Keeps the section data in a public property and binds the topic list layout, but fills none of
 * its views; setData is empty and no dividing line is requested.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutTopicListBinding

class OneNewsTopicListWidget(context: Context, data: BaseWidgetData) :
    BaseWidget<LayoutTopicListBinding>(context, data), CommonWidget {
    val data: BaseWidgetData = data

    override fun setData(data: WidgetData) {

    }

    override fun needDividingLine(): Boolean {
        return false
    }
}
