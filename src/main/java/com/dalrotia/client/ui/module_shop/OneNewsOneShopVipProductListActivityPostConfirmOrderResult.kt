/*
 * A singleton callback that rebroadcasts a confirmed-order result as a ChangeOrderResultEvent on
 * the default EventBus, so every registered subscriber receives it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.ChangeOrderResultEvent

import org.greenrobot.eventbus.EventBus

/*
更新生成确认后的订单的回调
 */
object OneNewsOneShopVipProductListActivityPostConfirmOrderResult : (CartOrderEntityStateEntity)->Unit{

    override fun invoke(cartOrderEntity: CartOrderEntityStateEntity) {
        EventBus.getDefault().post(ChangeOrderResultEvent(cartOrderEntity))
    }
}
