/*
 * Callback the topic main presenter uses to deliver a loaded topic summary.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.net.IView

interface OneNewsTopicMainView : IView {

    fun getCircleTopicMainVo(data: CircleTopicMainEntity)

}
