/*
 * Function object that accepts an AddCartStateEntity from a coin payment and discards it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

internal object OneNewsOneShopVipShopPresenterIgnoreUseCoinsPayResult : (AddCartStateEntity) -> Unit {
    override fun invoke(it: AddCartStateEntity) {
    }
}
