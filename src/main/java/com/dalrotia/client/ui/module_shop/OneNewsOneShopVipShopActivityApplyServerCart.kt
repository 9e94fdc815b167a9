/*
 * Callback for a server cart fetch: a non-empty result replaces the activity's cart list and marks
 * the cart as online, and the page refreshes either way.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartEntity
import java.util.ArrayList

    internal class OneNewsOneShopVipShopActivityApplyServerCart(private val activity: OneNewsOneShopVipShopActivity) : (ArrayList<AddCartEntity>) -> Unit {
        override fun invoke(result: ArrayList<AddCartEntity>) {
            if (result.size > 0) {
                activity.isOnlineCart = true
                activity.mCartListEntity.cartList = result
            }
            activity.refreshPage(true)
        }
    }
