/*
 * Declares the callback through which the video presenter hands a plate's channel list to the
 * screen.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.net.IView

interface VideoView : IView {
    fun getChannelsByPlateId(data : ArrayList<PlateChannelEntity>)
}
