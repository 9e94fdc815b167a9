/*
 * View callback that receives a list of PlateChannelEntity channels.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface InteractionView : IView {


    fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>)

}
