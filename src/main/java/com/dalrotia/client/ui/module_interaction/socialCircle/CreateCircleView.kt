/*
 * Receives the circle-creation presenter's create result and uploaded file address.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import com.dalrotia.client.net.IView

interface CreateCircleView : IView {

    fun circleAddCircle(any: Any)

    fun obsUploadFile(data: String)
}
