/*
 * Holds one cart order: its promotion items, receive address, coupon history, usable virtual
 * coins, date slots, pickup choice and calculated amount.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * All parameters have defaults, so it can be built with no arguments; receiveWay is the only field
 * that can change afterward.
 */
data class CartOrderEntity(
    val id: Int = 0,
    val category: String? = null,
    var receiveWay: String? = null,
    val cartPromotionItemList: ArrayList<CartPromotionItem>? = null,
    val umsMemberReceiveAddress: ShopAddressEntity? = null,
    val couponHistoryDetailList: ArrayList<Any>? = null,
    val availVirtualCoinList: ArrayList<AvailVirtualCoin>? = null,
    val slotList: ArrayList<DateSlot>? = null,
    val pickupType: Int? = null,
    val pickupId: String? = null,
    val pickupTime: String? = null,
    val pickupDay: String? = null,
    val selfPickup: SelfPickupEntity? = null,
    val calcAmount: CalcAmount? = null,
) {
}
