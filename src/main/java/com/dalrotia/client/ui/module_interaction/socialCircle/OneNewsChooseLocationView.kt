/*
 * Declares a view callback that receives a list of circles and whether the list came from a
 * search.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.NewCircleEntity
import com.dalrotia.client.net.IView

interface OneNewsChooseLocationView : IView {
    fun getCircleTree(isSearch: Boolean, data: ArrayList<NewCircleEntity>)
}
