/*
 * Function object that accepts an AddCartStateEntity and discards it without any effect.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

internal object OneNewsOneShopVipShopPresenterIgnoreAddCartResult : (AddCartStateEntity) -> Unit {
    override fun invoke(it: AddCartStateEntity) {
    }
}
