/*
 * Receives the social circle results: the more-circles data and the list of followed circles.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.MoreCircleEntity
import com.dalrotia.client.net.IView

interface OneNewsSocialCircleView : IView {
    fun getMoreCircle(data: MoreCircleEntity)
    fun getCircleUserFollow(data: ArrayList<CircleEntity>)
}
