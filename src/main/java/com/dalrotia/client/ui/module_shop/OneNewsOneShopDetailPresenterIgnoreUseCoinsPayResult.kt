/*
 * Acts as a shared callback that accepts an add-cart state result and does nothing with it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

internal object OneNewsOneShopDetailPresenterIgnoreUseCoinsPayResult: Function1<AddCartStateEntity, Unit> {
    override fun invoke(it: AddCartStateEntity) {

    }

}
