/*
 * Adds to IView the loading-dismiss call that the buy-VIP presenter makes from each request's
 * finished callback.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopBuyVipView: IView {
    fun dissMissLoad()
}
