/*
 * An attached calendar popup. It registers itself as the calendar's select and month listener,
 * then passes select and out-of-range events on to the caller's listener. It closes itself only
 * when a date is picked by a click.
 */
package com.dalrotia.client.ui.module_main.popup

import android.content.Context
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.AttachPopupView
import com.dalrotia.client.R

/**
 * The popup is an AttachPopupView, so it is shown relative to an anchor view set by whoever builds
 * it.
 */
class SelectDatePopup      (context: Context,val listener: CalendarView.OnCalendarSelectListener)  : AttachPopupView(context),CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarSelectListener{
    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_date
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<CalendarView>(R.id.calendar_view).apply {
            // The popup listens itself, instead of handing over the caller's listener directly, so
            // it can dismiss itself after a clicked selection.
            setOnCalendarSelectListener(this@SelectDatePopup)
            setOnMonthChangeListener(this@SelectDatePopup)
        }
    }

    /**
     * Month paging is ignored and is not forwarded.
     */
    override fun onMonthChange(year: Int, month: Int) {
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
        // An out-of-range tap is forwarded but leaves the popup open.
        listener.onCalendarOutOfRange(calendar)
    }

    /**
     * 日期选择完成回调
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Forward first, then close; only a clicked selection closes the popup.
        listener.onCalendarSelect(calendar,isClick)
        if (isClick) {
            dismiss()
        }
    }

}
