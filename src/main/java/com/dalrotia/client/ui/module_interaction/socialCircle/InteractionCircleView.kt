package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.net.IView

/**
 * Callbacks for the circle list; pageNum is echoed from the request.
 */
interface InteractionCircleView : IView {
    /**
     * The page last asked for; a failed load-more sets it back.
     */
    var pageNum: Int

    fun getMoreCircle(data: ArrayList<CircleEntity>, pageNum: Int)

    fun circleAddFollow(data: CircleEntity)

    fun circleUnFollow(data: Any)
}
