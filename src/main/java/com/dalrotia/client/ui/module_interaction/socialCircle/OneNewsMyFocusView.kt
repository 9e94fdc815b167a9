/*
 * Callback through which OneNewsMyFocusPresenter hands the fetched follow list to its screen.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.net.IView

interface OneNewsMyFocusView : IView {
    fun getCircleUserFollow(data: ArrayList<CircleEntity>)
}
