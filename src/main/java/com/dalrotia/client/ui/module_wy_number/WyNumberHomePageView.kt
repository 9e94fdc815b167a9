/*
 * Callbacks the home page presenter uses to push the user header and follow state to the screen.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.DalrotiaHeaderEntity
import com.dalrotia.client.net.IView

interface WyNumberHomePageView :IView{
    fun getCircleUserMainVo(user: DalrotiaHeaderEntity)

    fun circleAddFollow()

    fun circleUnFollow()

}
