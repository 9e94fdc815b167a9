/*
 * Presenter for WenListView. It holds a page counter and declares no methods.
 */
package com.dalrotia.client.ui.module_province.wen

import com.dalrotia.client.base.BasePresenter

class WenListPresenter : BasePresenter<WenListView>() {
    private var page = 0

}
