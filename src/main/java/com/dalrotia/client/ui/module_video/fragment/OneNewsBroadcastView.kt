/*
 * Callbacks the presenter uses to deliver the channel list and widget list to the fragment.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.dalrotia.client.net.IView

interface OneNewsBroadcastView: IView {

    fun getMediaInfoSuccess(data: ArrayList<TvAndRadioEntity>)

    fun initData(data: ArrayList<BaseWidgetData>)
}
