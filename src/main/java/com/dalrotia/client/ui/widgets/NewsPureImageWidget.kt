/*
 * Shows a single image taken from modelImg, with rounded corners when radian is positive. The
 * background becomes transparent when isNiceHuaiNan is set. setData is empty, so only the
 * constructor data is displayed.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutTopicPurePicBinding
import com.dalrotia.client.other.GlideEngine

class NewsPureImageWidget(
    context: Context, val data: BaseWidgetData, keyword: String? = null
) : BaseWidget<LayoutTopicPurePicBinding>(context, data) {


    init {
        if (data.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        // For example, radian 8 calls loadRoundedPhoto with 8, while a null or 0 radian calls
        // loadPhoto with the unmodified modelImg.
        data.radian.let {
            if (it != null && it > 0)
                GlideEngine.getInstance().loadRoundedPhoto(context, data.modelImg ?: "", binding.ivPic, it)
            else GlideEngine.getInstance().loadPhoto(context, data.modelImg, binding.ivPic)
        }
    }

    override fun setData(data: WidgetData) {

    }

    override fun needDividingLine(): Boolean {
        return false
    }
}
