/*
 * Handles the reply to a booking request for one list item: only when the response text contains
 * "true" does it set item.bookStatus to 1, give the row's preview button the label and light fill
 * used for booked items, and add a calendar event keyed by liveId. Any other reply, and any error
 * or completion callback, changes nothing.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.databinding.LayoutLiveLeftTextRightImgBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.CalendarUtil

class OneNewsLivePreviewVerticalWidgetMarkBooked(private val item: BaseWidgetData, private val binding: LayoutLiveLeftTextRightImgBinding, private val context: Context) : ApiCallBack<String>() {
    override fun onSuccess(data: String) {
        if (data.contains("true")) {
            item.bookStatus = 1
            binding.preview.text = "已预约"
            binding.preview.setFillColor(Color.parseColor("#ccecfa"))
            CalendarUtil.addCalendarEvent(
                context, item.liveId.toLong(), item.title ?: "",
                "",
                item.startTime ?: "",
                item.endTime ?: "",
                0,
                true
            )
        }
    }

    override fun onError(exception: ApiException?) {}
    override fun finished(isSuccess: Boolean) {}
}
