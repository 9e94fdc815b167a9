/*
 * Applies a fetched cart list. A non-empty list marks the cart as online and replaces it, and the
 * page is refreshed in every case.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartEntity

class OneNewsOneShopDetailActivityApplyServerCart (val activity: OneNewsOneShopDetailActivity) : (ArrayList<AddCartEntity>) -> Unit {
	override fun invoke(it: ArrayList<AddCartEntity>) {
		if (it.size > 0) {
			activity.isOnlineCart = true
			activity.cartList = it
		}
		activity.refreshPage(true)
	}
}
