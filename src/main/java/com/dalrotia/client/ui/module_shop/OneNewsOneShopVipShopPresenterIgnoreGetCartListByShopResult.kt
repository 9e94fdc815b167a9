/*
 * Function object that receives a list of AddCartEntity and ignores it, whether empty or not.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartEntity

import java.util.ArrayList

internal object OneNewsOneShopVipShopPresenterIgnoreGetCartListByShopResult : (ArrayList<AddCartEntity>) -> Unit {
    override fun invoke(it: ArrayList<AddCartEntity>) {}
}
