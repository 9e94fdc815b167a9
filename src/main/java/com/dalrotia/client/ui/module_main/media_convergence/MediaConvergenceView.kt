/*
 * An empty contract extending IView, used as MediaConvergencePresenter's view type.
 */
package com.dalrotia.client.ui.module_main.media_convergence

import com.dalrotia.client.net.IView

interface MediaConvergenceView : IView {

}
