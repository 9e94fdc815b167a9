package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.NewTopicEntity
import com.dalrotia.client.net.IView

interface ChooseTopicView :IView{
    /**
     * The page last asked for; a failed load-more sets it back.
     */
    var newPage: Int

    /**
     * isSearch tells the view whether data came from a search or from the full topic tree.
     */
    fun getTopicTree(isSearch:Boolean,data:ArrayList<NewTopicEntity>)
}
