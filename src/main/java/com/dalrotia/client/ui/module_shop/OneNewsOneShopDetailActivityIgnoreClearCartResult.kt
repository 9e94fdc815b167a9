/*
 * Clear-cart result callback that accepts the result and ignores it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

object OneNewsOneShopDetailActivityIgnoreClearCartResult :	Function1<AddCartStateEntity, Unit> {
	override fun invoke(it: AddCartStateEntity) {}
}
