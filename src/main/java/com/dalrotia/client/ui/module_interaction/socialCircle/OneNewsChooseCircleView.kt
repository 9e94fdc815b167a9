package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.NewCircleEntity
import com.dalrotia.client.net.IView

/**
 * Receives circle pages; isSearch says whether a keyword query produced them.
 */
interface OneNewsChooseCircleView : IView {
    /**
     * The page last asked for; a failed load-more sets it back.
     */
    var newPage: Int

    fun getCircleTree(isSearch: Boolean, data: ArrayList<NewCircleEntity>)
}
