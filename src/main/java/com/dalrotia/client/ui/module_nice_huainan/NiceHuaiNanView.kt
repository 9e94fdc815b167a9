/*
 * Gets the list of plate channels once they have loaded.
 */
package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface NiceHuaiNanView : IView{
    fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>)
}
