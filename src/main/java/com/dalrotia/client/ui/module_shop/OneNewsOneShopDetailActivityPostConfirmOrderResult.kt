/*
 * Wraps a confirm-order result in ChangeOrderResultEvent and posts it on the default EventBus, so
 * every registered subscriber receives it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent
import org.greenrobot.eventbus.EventBus

object OneNewsOneShopDetailActivityPostConfirmOrderResult :	Function1<CartOrderEntityStateEntity, Unit> {
	override fun invoke(it: CartOrderEntityStateEntity) {
		EventBus.getDefault().post(ChangeOrderResultEvent(it))
	}

}
