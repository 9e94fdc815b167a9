/*
 * Presenter for PlateMenuActivity that adds no requests to BasePresenter.
 */
package com.dalrotia.client.ui.module_main

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.net.IView

class PlateMenuPresenter : BasePresenter<IView>() {

}
