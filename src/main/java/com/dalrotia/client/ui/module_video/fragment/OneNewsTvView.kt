/*
 * Callbacks the presenter invokes on its view after successful requests: the type list, the
 * channel list with a first-entry flag, program data, and paged news widgets.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.TvProgramDataEntity
import com.dalrotia.client.net.IView

interface OneNewsTvView : IView {
    fun initData(data: ArrayList<BaseWidgetData>)
    fun getMediaInfoSuccess(data: ArrayList<TvAndRadioEntity>, isFirstEnter: Boolean)
    fun getTvProgramListSuccess(data: TvProgramDataEntity)
    fun getTypeSuccess(data: ArrayList<TvAndRadioEntity>)
}
