/*
 * Callbacks through which CircleMainPresenter delivers each successful result, one method per
 * request: the topic list, the circle record, the follow result and the unfollow response.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.net.IView

interface CircleMainView : IView {
    fun getCircle(data: java.util.ArrayList<TopicEntity>)
    fun getCircleMainVo(data: CircleEntity)
    fun circleAddFollow(data: CircleEntity)
    fun circleUnFollow(data: Any)
}
