/*
 * Callback the subject presenter uses to hand a loaded topic record to its screen.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.dalrotia.client.net.IView

interface CircleMainSubjectView: IView {
    fun getCircleTopicMainVo(data: CircleTopicMainEntity)
}
