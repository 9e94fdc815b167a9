/*
 * Function object that accepts an OrderResponseEntity and discards it without any effect.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OrderResponseEntity

internal object OneNewsOneShopVipShopPresenterIgnoreGenerateOrderResult : (OrderResponseEntity) -> Unit {
    override fun invoke(it: OrderResponseEntity) {
    }
}
