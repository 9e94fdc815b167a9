/*
 * Takes a confirm-order state result and does nothing with it, so it can be passed wherever a
 * no-op handler is needed.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity

internal object OneNewsOneShopDetailPresenterIgnoreUpdateGenerateConfirmOrderResult:
    Function1<CartOrderEntityStateEntity, Unit> {

    override fun invoke(it: CartOrderEntityStateEntity) {

    }

}
