/*
 * Function object that accepts a CartOrderEntityStateEntity and does nothing with it, so the value
 * is dropped.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity

internal object OneNewsOneShopVipShopPresenterIgnoreGenerateConfirmOrderResult : (CartOrderEntityStateEntity) -> Unit {
    override fun invoke(it: CartOrderEntityStateEntity) {
    }
}
