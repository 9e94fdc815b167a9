/*
 * The presenter for the tab host, which adds nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.base.BasePresenter

class OneNewsOneBeanMainPresenter :
    BasePresenter<OneNewsOneBeanView>() {

}
