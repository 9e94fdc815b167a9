/*
 * Holds one order's amounts, status codes, receiver address, line items and pickup details as an
 * immutable Parcelable value that can be passed between Android components.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the parcel writing and reading code from the constructor properties, so
 * OrderItem, AvailVirtualCoin and SelfPickupEntity must themselves be parcelable or serializable.
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and absent
 * numbers read as 0 while absent text, amounts and lists read as null. The amounts are BigDecimal,
 * so they keep exact decimal values.
 */
@Parcelize
data class OrderDetail(
    val id: Int = 0,
    val memberId: Int = 0,
    val orderSn: String? = null,
    val createTime: String? = null,
    val totalAmount: BigDecimal? = null,
    val payAmount: BigDecimal? = null,
    val freightAmount: BigDecimal? = null,
    val promotionAmount: BigDecimal? = null,
    val integrationAmount: BigDecimal? = null,
    val couponAmount: BigDecimal? = null,
    val sourceType: Int = 0,
    val status: Int = 0,
    val applyStatus: Int = 0,
    val orderType: Int = 0,
    val autoConfirmDay: Int = 0,
    val integration: Int = 0,
    val promotionInfo: String? = null,
    val receiverName: String? = null,
    val receiverPhone: String? = null,
    val receiverPostCode: String? = null,
    val receiverProvince: String? = null,
    val receiverCity: String? = null,
    val receiverRegion: String? = null,
    val receiverDetailAddress: String? = null,
    val confirmStatus: Int = 0,
    val paymentTime: String? = null,
    val deleteStatus: Int = 0,
    val shopId: Int = 0,
    val appId: Int = 0,
    val receiveWay: String? = null,
    val confirmOrderId: Int = 0,
    val addressId: Int = 0, // 地址id
    val payMethodAndAmount: String? = null,
    val orderItemList: List<OrderItem>? = null, // 订单数据项列表
    val availVirtualCoinList: List<AvailVirtualCoin>? = null,
    val selfPickup: SelfPickupEntity? = null,
    val outboundStatus: Int = 0,
    val shopName: String? = null, // 店铺名称
    val mobile: String? = null,
    val qrcode: String? = null,
    val sname: String? = null // 店铺名
) : Parcelable
