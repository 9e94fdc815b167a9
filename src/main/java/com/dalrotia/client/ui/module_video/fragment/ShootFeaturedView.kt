/*
 * Callback through which ShootFeaturedPresenter delivers one fetched page of shoot entries.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.net.IView

interface ShootFeaturedView : IView {
    fun getShootTopicVideoFeatured(data : ArrayList<ShootEntity>)
}
