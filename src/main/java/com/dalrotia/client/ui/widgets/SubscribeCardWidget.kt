/*
 * Sets up a subscribe-card section: title size, the more link, header visibility from the
 * section-name flag, and the RecyclerView layout manager. No adapter or data is bound, and setData
 * ignores its argument.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutSubscribeCardWidgetBinding
import com.dalrotia.client.ext.showMore

class SubscribeCardWidget(context: Context, private val widgetData: BaseWidgetData) :
    BaseWidget<LayoutSubscribeCardWidgetBinding>(context, widgetData) {
    private var mSpanCount: Int = 0

    init {

        binding.tvSubjectTitle.setTextSize(titleFontSize)

        binding.tvMore.showMore(widgetData.isMore)

        binding.ctlHeader.visibility =
            if (TextUtils.equals("Y", widgetData.sectionIsName)) VISIBLE else GONE
        // With three spans or fewer, items run in one horizontal row; above three, they wrap into
        // a three-column grid. mSpanCount starts at 0.
        if (mSpanCount <= 3) {
            binding.rvSubject.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        } else {
            binding.rvSubject.layoutManager = GridLayoutManager(context, 3)
        }

    }

    override fun setData(data: WidgetData) {
    }
}
