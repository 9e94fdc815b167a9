/*
 * A singleton no-op handler that receives a list of cart entries and ignores it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartEntity

/*
获取购物车中商品的回调
 */
object OneNewsOneShopVipMoreProductPresenterIgnoreGetCartListByShopResult : (ArrayList<AddCartEntity>) -> Unit{

    override fun invoke(result: ArrayList<AddCartEntity>) {}
}
