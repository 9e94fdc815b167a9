/*
 * Callback through which the presenter hands the loaded circle tree to the page.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.net.IView

interface ChooseCircleView : IView {
    fun getCircleTree(data:ArrayList<CircleEntity>)
}
