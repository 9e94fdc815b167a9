/*
 * Callbacks through which MessageDetailPresenter hands a loaded notice or schedule detail to its
 * screen.
 */
package com.dalrotia.client.ui.module_province.message

import com.brineno.guanhuaiclient.entity.MeetingData
import com.brineno.guanhuaiclient.entity.NoticeData
import com.dalrotia.client.net.IView

interface MessageDetailView : IView {
    fun getDataSuccess(data: NoticeData)
    fun getScheduleSuccess(data: MeetingData)
}
