/*
 * Shows a reporter recommendation section. Its only setup is applying BaseWidget's titleFontSize
 * to the header title.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutReporterRecommendBinding

class ReporterRecommendWidget(context: Context, val data :BaseWidgetData) : BaseWidget<LayoutReporterRecommendBinding>(context, data){
    init {
        binding.tvSubjectTitle.textSize = titleFontSize
    }
    override fun setData(data: WidgetData) {

    }
}
