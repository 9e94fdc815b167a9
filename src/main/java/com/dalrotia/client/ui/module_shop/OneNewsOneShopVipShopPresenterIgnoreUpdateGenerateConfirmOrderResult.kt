/*
 * Function object that accepts a CartOrderEntityStateEntity from an update and ignores it
 * completely.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity

internal object OneNewsOneShopVipShopPresenterIgnoreUpdateGenerateConfirmOrderResult : (CartOrderEntityStateEntity) -> Unit {
    override fun invoke(it: CartOrderEntityStateEntity) {
    }
}
