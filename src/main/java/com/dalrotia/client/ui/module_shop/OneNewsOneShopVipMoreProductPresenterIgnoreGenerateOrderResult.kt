/*
 * A singleton handler that takes an OrderResponseEntity and does nothing, for callers that ignore
 * the result.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OrderResponseEntity

/*
生成订单的回调
 */
object OneNewsOneShopVipMoreProductPresenterIgnoreGenerateOrderResult : (OrderResponseEntity) -> Unit {

    override fun invoke(result: OrderResponseEntity) {}
}
