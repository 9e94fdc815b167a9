/*
 * Callbacks the report screen receives from InteractionRevealedPresenter.
 */
package com.dalrotia.client.ui.module_interaction

import com.dalrotia.client.net.IView

interface InteractionRevealedView : IView {

    fun releaseReport(data: Any)

    fun dissMissLoad(isSuccess: Boolean)

}
