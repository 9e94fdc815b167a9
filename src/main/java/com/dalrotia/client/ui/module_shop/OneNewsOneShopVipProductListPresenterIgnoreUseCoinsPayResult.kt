package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

/**
 * Default callback for paying with coins; the result is ignored.
 */
internal object OneNewsOneShopVipProductListPresenterIgnoreUseCoinsPayResult : (AddCartStateEntity) -> Unit {

    /**
     * Ignores the coin payment result, including any failure state it carries.
     */
    override fun invoke(it: AddCartStateEntity) {

    }

}
