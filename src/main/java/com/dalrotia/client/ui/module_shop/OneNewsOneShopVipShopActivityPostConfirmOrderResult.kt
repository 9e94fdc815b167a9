/*
 * Shared callback that wraps a confirm-order state result in a ChangeOrderResultEvent and posts it
 * on the default EventBus for that event's subscribers.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent
import org.greenrobot.eventbus.EventBus

    internal object OneNewsOneShopVipShopActivityPostConfirmOrderResult : (CartOrderEntityStateEntity) -> Unit {
        override fun invoke(it: CartOrderEntityStateEntity) {
            EventBus.getDefault().post(ChangeOrderResultEvent(it))
        }
    }
