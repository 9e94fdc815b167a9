/*
 * A singleton no-op handler that takes a CartOrderEntityStateEntity for order confirmation and
 * discards it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity

/*
更新生成订单需要的确认信息的回调
 */
object OneNewsOneShopVipMoreProductPresenterIgnoreUpdateGenerateConfirmOrderResult : (CartOrderEntityStateEntity) -> Unit{

    override fun invoke(result: CartOrderEntityStateEntity) {}
}
