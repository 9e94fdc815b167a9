/*
 * View contract for fly-card screens, with one callback for a FlyCardItem list and one for a
 * NewFlyCardItem list.
 */
package com.dalrotia.client.ui.module_main.fly_card

import com.brineno.guanhuaiclient.entity.FlyCardItem
import com.brineno.guanhuaiclient.entity.NewFlyCardItem
import com.dalrotia.client.net.IView

interface FlyCardView : IView {
    fun getListSuccess(data: ArrayList<FlyCardItem>)
    fun getNewListSuccess(data: ArrayList<NewFlyCardItem>)
}
