/*
 * Function object that accepts an OneShopDetailEntity and discards it without any effect.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopDetailEntity

internal object OneNewsOneShopVipShopPresenterIgnoreLoadShopDetailResult : (OneShopDetailEntity) -> Unit {
    override fun invoke(it: OneShopDetailEntity) {
    }
}
