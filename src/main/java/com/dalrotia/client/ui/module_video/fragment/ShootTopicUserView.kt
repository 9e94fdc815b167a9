/*
 * Callback the user-video presenter uses to deliver the fetched list to its screen.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.net.IView

interface ShootTopicUserView: IView {
    fun getShootTopicVideo(data: ArrayList<ShootEntity>)
}
