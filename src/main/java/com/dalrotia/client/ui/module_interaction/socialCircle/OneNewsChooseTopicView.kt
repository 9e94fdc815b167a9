/*
 * Lets a presenter hand each loaded topic page, marked search or not, to its screen.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.NewTopicEntity
import com.dalrotia.client.net.IView

interface OneNewsChooseTopicView : IView {
    fun getTopicTree(isSearch: Boolean,data: ArrayList<NewTopicEntity>)
}
