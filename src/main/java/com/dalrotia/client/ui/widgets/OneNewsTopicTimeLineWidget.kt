/*
 * Shows a topic header image and a vertical list of the section's items, each built as an
 * ItemTopicTimeLineWidget inside llTopOne. All of the work happens once in init, using the data
 * passed to the constructor. setData does nothing, so the views do not change after construction.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutOneNewsTopicTimeLineWidgetBinding
import com.dalrotia.client.other.GlideEngine

/**
 * 专题时间轴
 */
class OneNewsTopicTimeLineWidget(context: Context, basedata: BaseWidgetData) :
    BaseWidget<LayoutOneNewsTopicTimeLineWidgetBinding>(context, basedata) {
    override fun setData(data: WidgetData) {

    }

    init {
        // A null radian counts as 0, so the photo is loaded without rounding; a null modelImg
        // becomes an empty path.
        GlideEngine.getInstance().loadRoundedPhoto(
            context,
            basedata.modelImg ?: "",
            binding.pic,
            basedata.radian ?: 0
        )
        // With a null item list, llTopOne is neither cleared nor filled.
        basedata.cmsPlateFixedinfoFlowList?.let { list ->
            binding.llTopOne.removeAllViews()
            for ((index, it) in list.withIndex()) {
                val view = ItemTopicTimeLineWidget(context, it)
                binding.llTopOne.addView(view)
                // Grey divider views go only between items, so n items give n-1 dividers; for
                // example, 3 items make 5 child views.
                if (index != list.size - 1)
                    binding.llTopOne.addView(View(context).apply {
                        background = ColorDrawable(Color.parseColor("#d8d8d8"))
                    })
            }
        }
    }

    override fun needDividingLine(): Boolean {
        return false
    }

}
