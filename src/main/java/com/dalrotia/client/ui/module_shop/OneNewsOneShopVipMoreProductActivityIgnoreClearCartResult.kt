/*
 * A no-op handler for an AddCartStateEntity result, usable wherever a result callback is required.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

// The result is deliberately ignored
internal object OneNewsOneShopVipMoreProductActivityIgnoreClearCartResult: (AddCartStateEntity) -> Unit {
    override fun invoke(entity: AddCartStateEntity) {}
}
