/*
 * Callback through which the presenter delivers a loaded page of topics.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.net.IView

interface ShootSelectTopicView : IView {

    fun getShootTopicList(data: ArrayList<ShootEntity>)

}
