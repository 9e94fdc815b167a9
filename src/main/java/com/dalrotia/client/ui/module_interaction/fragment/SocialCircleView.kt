/*
 * Callbacks the presenter uses to hand each fetched circle list back to the screen.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.net.IView

interface SocialCircleView : IView {
    fun getCircleRecommendCircle(data: ArrayList<CircleEntity>)

    fun getCircleUserFollow(data: ArrayList<CircleEntity>)
}
