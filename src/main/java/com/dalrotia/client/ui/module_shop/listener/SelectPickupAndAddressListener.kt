/*
 * Reports either a chosen self-pickup entry or a chosen shop address, each through its own
 * callback.
 */
package com.dalrotia.client.ui.module_shop.listener

import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity

interface SelectPickupAndAddressListener {
    fun onSelectPickup(mSelfPickupEntity: SelfPickupEntity)
    fun onSelectAddress(mShopAddressEntity: ShopAddressEntity)
}
