/*
 * Same toggle as the left-image listener, but both outcomes are handled inline once permissions
 * are granted. A true cancel result sets bookStatus to 0, restores the "预约" label and colour, and
 * deletes the calendar event. A true add result sets bookStatus to 1, shows "已预约" and creates the
 * event. Both calendar calls use item.liveId as the key, so an event added here is the one removed
 * on cancel. A false result changes nothing.
 */
package com.dalrotia.client.ui.module_live

import android.graphics.Color
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.databinding.LayoutLiveLeftTextRightImgBinding
import com.dalrotia.client.util.CalendarUtil

/**
 * @Description 权限请求
 */
class OneNewsLiveMoreActivityToggleRightImageBooking(private val item:BaseWidgetData,  private val activity: OneNewsLiveMoreActivity, private val binding: LayoutLiveLeftTextRightImgBinding) :
    CheckRequestPermissionsListener {

    override fun onAllPermissionOk(allPermissions: Array<out Permission>?) {
        //预约
        if (item.bookStatus == 1) {
            activity.mPresenter?.cancelBookById(item.liveId.toString()) {
                // cancelBookById invokes the callback with false on error and not at all for a
                // reply lacking "true", so only a confirmed cancel resets the UI.
                if (it) {
                    item.bookStatus = 0
                    binding.preview.text = "预约"
                    binding.preview.setFillColor(Color.parseColor("#009FE8"))
                    CalendarUtil.deleteCalendarEvent(activity, item.liveId.toLong())
                }
            }
        } else {
            activity.mPresenter?.addLive(item.liveId.toString()) {
                if (it){
                    item.bookStatus = 1
                    binding.preview.text = "已预约"
                    binding.preview.setFillColor(Color.parseColor("#ccecfa"))
                    CalendarUtil.addCalendarEvent(activity, item.liveId.toLong(),
                        item.title ?: "",
                        "",
                        item.startTime ?: "",
                        item.endTime ?: "", 0,true)
                }
            }
        }
    }

    /**
     * Denial makes no request, so bookStatus and the button stay as they were.
     */
    override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
        ToastUtils.showShort("未获取到权限，将无法使用预约功能")
    }

}
