/*
 * A singleton no-op handler that accepts an AddCartStateEntity and returns without using it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

/*
收到事件消息的回调
 */
object OneNewsOneShopVipProductListActivityIgnoreClearCartResult : (AddCartStateEntity) -> Unit{

    override fun invoke(result: AddCartStateEntity) {}
}
