package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OrderResponseEntity

/**
 * Default callback for generating an order; the result is ignored.
 */
internal object OneNewsOneShopVipProductListPresenterIgnoreGenerateOrderResult : (OrderResponseEntity) -> Unit {

    /**
     * Intentionally empty; a caller that does not pass its own callback gets no reaction to the
     * order.
     */
    override fun invoke(it: OrderResponseEntity) {

    }

}
