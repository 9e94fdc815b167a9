/*
 * Handles a successful cancel reply for one list item: without checking the response text it sets
 * item.bookStatus to 0, restores the preview button's unbooked label and darker fill, and deletes
 * the calendar event keyed by liveId. Errors and completion leave everything unchanged.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.databinding.LayoutLiveLeftTextRightImgBinding
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.CalendarUtil

class OneNewsLivePreviewVerticalWidgetMarkUnbooked(private val item: BaseWidgetData, private val binding: LayoutLiveLeftTextRightImgBinding, private val context: Context) : ApiCallBack<String>() {
    override fun onSuccess(data: String) {
        item.bookStatus = 0
        binding.preview.text = "预约"
        binding.preview.setFillColor(Color.parseColor("#009FE8"))
        CalendarUtil.deleteCalendarEvent(context, item.liveId.toLong())
    }

    override fun onError(exception: ApiException?) {}

    override fun finished(isSuccess: Boolean) {}
}
