/*
 * Handles the result of a permission request for booking a live event. When permission is granted
 * it switches the booking on or off through the activity's presenter. On success it then updates
 * the entity's bookStatus, the preview button label and a device calendar event keyed by the live
 * id.
 */
package com.dalrotia.client.ui.module_live

import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.databinding.ActivityOneNewsLiveDetailsBinding
import com.dalrotia.client.util.CalendarUtil

/**
 * 直播预约权限监听
 */
class OneNewsLiveDetailsActivityToggleBooking(private val entity: LiveDetailEntity,
                                 private val activity: OneNewsLiveDetailsActivity,
                                 private val binding: ActivityOneNewsLiveDetailsBinding) : CheckRequestPermissionsListener {
    override fun onAllPermissionOk(allPermissions: Array<out Permission>?) {
        // Any bookStatus other than 1 counts as not booked, so this branch books.
        if (entity.bookStatus != 1) {
            activity.mPresenter?.addLive("${entity.id}") {
                // Local state and the calendar change only when the presenter reports true, and a
                // failure leaves everything as it was.
                if (it) {
                    entity.bookStatus = 1
                    binding.previewBtn.text = "已预约"
                    CalendarUtil.addCalendarEvent(activity, (entity.id ?: "0").toLong(),
                            entity.title ?: "", "", entity.startTime ?: "",
                            entity.endTime ?: "", 0, true)
                }
            }
        } else {
            activity.mPresenter?.cancelBookById("${entity.id}") {
                if (it) {
                    entity.bookStatus = 0
                    binding.previewBtn.text = "预约"
                    // Uses the same id conversion as addCalendarEvent above, with a null id
                    // becoming 0.
                    CalendarUtil.deleteCalendarEvent(activity, (entity.id ?: "0").toLong())
                }
            }
        }
    }

    override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
        // Denial only shows a message, and the booking state is not touched.
        activity.toastMessage("未获取到权限，将无法使用预约功能")
    }
}
