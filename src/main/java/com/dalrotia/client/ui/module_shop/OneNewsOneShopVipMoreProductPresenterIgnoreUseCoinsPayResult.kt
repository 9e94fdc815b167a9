/*
 * A singleton no-op handler that takes the coin payment result as an AddCartStateEntity and
 * discards it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

/*
使用金币支付的回调
 */
object OneNewsOneShopVipMoreProductPresenterIgnoreUseCoinsPayResult : (AddCartStateEntity) -> Unit {

    override fun invoke(result: AddCartStateEntity) {}
}
