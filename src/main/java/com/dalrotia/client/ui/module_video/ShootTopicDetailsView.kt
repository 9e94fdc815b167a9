/*
 * Callbacks the presenter uses to deliver a topic's details and one page of its videos.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.net.IView

interface ShootTopicDetailsView : IView {
    fun getShootTopicVideo(data: ArrayList<ShootEntity>)
    fun getShootTopicDetails(data: ShootEntity)
}
