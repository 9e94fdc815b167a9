package com.dalrotia.client.ui.module_live

import android.graphics.Color
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.databinding.LayoutLiveRightTextLeftImgBinding
import com.dalrotia.client.util.CalendarUtil

/**
 * Result callback of cancelBookById for the left-image row. Once the server confirms the
 * cancellation, it marks the row unbooked and removes the calendar event.
 */
internal class OneNewsLiveMoreActivityMarkLeftImageUnbooked(
    private val item: BaseWidgetData,
    private val binding: LayoutLiveRightTextLeftImgBinding,
    private val activity: OneNewsLiveMoreActivity
) : (Boolean) -> Unit {
    override fun invoke(cancelled: Boolean) {
        // If the cancel request fails, nothing changes, so the row still shows as booked.
        if (cancelled) {
            item.bookStatus = 0
            binding.preview.text = "预约"
            binding.preview.setFillColor(Color.parseColor("#009FE8"))
            // liveId must parse as a Long; the item and button are reset before this call.
            CalendarUtil.deleteCalendarEvent(activity, item.liveId.toLong())
        }
    }
}
