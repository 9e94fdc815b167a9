/*
 * Callbacks the presenter uses to hand the profile and the follow results back to the activity.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.HomePageEntity
import com.dalrotia.client.net.IView

interface OneNewsInteractionCircleUserView : IView {

    fun getCircleUserMainVo(user: HomePageEntity)

    fun circleAddFollow()

    fun circleUnFollow()
}
