/*
 * An empty presenter on the generic IView, serving as NewspaperActivity's presenter type.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.net.IView

class NewspaperPresent :BasePresenter<IView>() {

}
