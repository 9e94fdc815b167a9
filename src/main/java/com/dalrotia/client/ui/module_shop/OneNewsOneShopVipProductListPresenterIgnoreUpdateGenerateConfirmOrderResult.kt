package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity

/**
 * Default callback for updating the confirmed order; the result is ignored.
 */
internal object OneNewsOneShopVipProductListPresenterIgnoreUpdateGenerateConfirmOrderResult : (CartOrderEntityStateEntity) -> Unit {

    /**
     * Empty body; a caller that needs the confirmed order state must supply its own callback.
     */
    override fun invoke(it: CartOrderEntityStateEntity) {

    }

}
