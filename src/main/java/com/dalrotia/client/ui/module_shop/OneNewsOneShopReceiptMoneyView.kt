/*
 * Screen contract for the receipt-money presenter, which calls dissMissLoad when a scan request
 * finishes.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopReceiptMoneyView : IView {
    fun getUserInfo(data: StoreUserEntity)
    fun dissMissLoad()
}
