/*
 * A singleton no-op handler that takes an AddCartStateEntity result and discards it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

/*
vip 商品界面销毁的时候的回调
 */
object OneNewsOneShopVipProductListActivityIgnoreAddCartResult : (AddCartStateEntity)->Unit{

    override fun invoke(result: AddCartStateEntity) {}
}
