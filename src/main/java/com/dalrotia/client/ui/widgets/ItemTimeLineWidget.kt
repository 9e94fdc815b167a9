/*
 * Shows one timeline entry: a time line made from the entry's display time and origin, and the
 * title as content. Once the title has been laid out, a one-time pre-draw callback shows the
 * connector layout matching one or two text lines, and may whiten one segment based on
 * positionType. All work happens in init; setData does nothing.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemTimeLineWidgetBinding
import com.dalrotia.client.util.TimeUtils

class ItemTimeLineWidget(context: Context, val data: BaseWidgetData, positionType: Int? = null) :
    BaseWidget<ItemTimeLineWidgetBinding>(context, data), CommonWidget {
    override fun setData(data: WidgetData) {

    }

    init {
        try {
            if (null != data.displayTime) {
                // The display time is parsed to a timestamp and formatted back by TimeUtils, then
                // followed by the origin or an empty string; a null displayTime leaves the
                // layout's text.
                binding.time.text = "${TimeUtils.getInstance().timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(data.displayTime!!))} ${data.origin ?: ""}"
            }
        } catch (e: Exception) {
            // Any parse or format failure falls back to showing the raw displayTime string
            // unchanged.
            binding.time.text = "${data.displayTime} ${data.origin ?: ""}"
        }
        binding.content.text = data.title
        // lineCount is only known after layout, so the check waits for the first pre-draw pass
        // instead of running in init.
        binding.content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (binding.content.lineCount == 1) {
                    // positionType 1 whitens the top segment and 2 the bottom one; null or any
                    // other value changes neither.
                    if (null != ItemTimeLineWidget@ positionType && ItemTimeLineWidget@ positionType == 1) {
                        binding.lineTop1.setBackgroundColor(Color.WHITE)
                    }
                    if (null != ItemTimeLineWidget@ positionType && ItemTimeLineWidget@ positionType == 2) {
                        binding.lineBottom1.setBackgroundColor(Color.WHITE)
                    }
                    binding.line1.visibility = View.VISIBLE
                    binding.line2.visibility = View.GONE
                } else if (binding.content.lineCount == 2) {
                    if (null != ItemTimeLineWidget@ positionType && ItemTimeLineWidget@ positionType == 1) {
                        binding.lineTop2.setBackgroundColor(Color.WHITE)
                    }
                    if (null != ItemTimeLineWidget@ positionType && ItemTimeLineWidget@ positionType == 2) {
                        binding.lineBottom2.setBackgroundColor(Color.WHITE)
                    }
                    binding.line2.visibility = View.VISIBLE
                    binding.line1.visibility = View.GONE
                }
                // The listener removes itself so the layout switch runs once; returning true lets
                // this frame draw.
                viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    override fun needDividingLine(): Boolean {
        return false
    }
}
