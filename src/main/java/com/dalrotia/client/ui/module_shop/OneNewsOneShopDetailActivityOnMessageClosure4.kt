package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

/**
 * The callback ignores the response, so nothing changes on the page.
 */
object OneNewsOneShopDetailActivityOnMessageClosure4 :	Function1<AddCartStateEntity, Unit> {
	override fun invoke(it: AddCartStateEntity) {}
}
