/*
 * Contract for the my-shop screen that adds a loading-dismiss callback to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopMyShopView : IView {
    fun dissMissLoad()
}
