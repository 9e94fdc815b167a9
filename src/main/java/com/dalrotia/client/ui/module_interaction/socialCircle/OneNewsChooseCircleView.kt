package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.NewCircleEntity
import com.dalrotia.client.net.IView

/**
 * Receives circle pages; isSearch says whether a keyword query produced them.
 */
interface OneNewsChooseCircleView : IView {
    fun getCircleTree(isSearch: Boolean, data: ArrayList<NewCircleEntity>)
}
