/*
 * Permission callback that toggles a live item's booking once every requested permission is
 * granted. A booked item (bookStatus 1) is cancelled through the presenter, with the result handed
 * to OneNewsLiveMoreActivityMarkLeftImageUnbooked. Any other status is booked, and a true result
 * updates the item, the button and the calendar. Denial only shows a toast.
 */
package com.dalrotia.client.ui.module_live

import android.graphics.Color
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.databinding.LayoutLiveRightTextLeftImgBinding
import com.dalrotia.client.util.CalendarUtil

/**
 * @Description 权限请求
 */
class OneNewsLiveMoreActivityToggleLeftImageBooking(private val item:BaseWidgetData,  private val activity: OneNewsLiveMoreActivity, private val binding: LayoutLiveRightTextLeftImgBinding) :
    CheckRequestPermissionsListener {

    override fun onAllPermissionOk(allPermissions: Array<out Permission>?) {
        //预约
        if (item.bookStatus == 1) {
            activity.mPresenter?.cancelBookById(item.liveId.toString(), OneNewsLiveMoreActivityMarkLeftImageUnbooked(item,binding, activity))
        } else {
            // Only a true result changes state; addLive reports false on error, so a failed
            // request leaves bookStatus, the button and the calendar untouched.
            activity.mPresenter?.addLive(item.liveId.toString()) {
                if (it) {
                    item.bookStatus = 1
                    binding.preview.text = "已预约"
                    binding.preview.setFillColor(Color.parseColor("#ccecfa"))
                    // The calendar event is keyed by liveId; a missing title or missing times
                    // become empty strings.
                    CalendarUtil.addCalendarEvent(activity,item.liveId.toLong(),
                        item.title ?: "",
                        "",
                        item.startTime ?: "",
                        item.endTime ?: "",
                        0,true)
                }
            }
        }
    }

    override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
        ToastUtils.showShort("未获取到权限，将无法使用预约功能")
    }

}
