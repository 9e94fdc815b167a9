package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.net.IView

/**
 * View contract for the circle list. The page number is passed back together with the data.
 */
interface OneNewsInteractionCircleView : IView {
    /**
     * The page last asked for; a failed load-more sets it back.
     */
    var pageNum: Int

    fun circleAddFollow(data: CircleEntity)
    fun circleUnFollow(data: Any)
    fun getMoreCircle(data: ArrayList<CircleEntity>, pageNum: Int)
}
