/*
 * Extends IView with dissMissLoad, which the presenter calls when a request finishes.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopUserCenterView : IView {
    fun dissMissLoad()
}
