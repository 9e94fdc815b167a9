/*
 * An empty view contract for DigitalPaperPresenter, relying only on IView members.
 */
package com.dalrotia.client.ui.module_main.media_convergence

import com.dalrotia.client.net.IView

interface DigitalPaperView : IView {

}
