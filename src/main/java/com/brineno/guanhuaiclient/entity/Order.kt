/*
 * Holds one order as an immutable value: identifiers, money amounts, numeric status codes and the
 * receiver's address, with no behaviour beyond what a data class generates (equals, hashCode,
 * copy, toString and componentN).
 */
package com.brineno.guanhuaiclient.entity

import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. An absent Int
 * field reads as 0, so 0 cannot be told apart from unset, while absent amounts and strings read as
 * null.
 */
data class Order(
    val id: Int = 0,

    val memberId: Int = 0,

    val orderSn: String? = null,

    val createTime: String? = null,

    val totalAmount: BigDecimal? = null,

    val payAmount: BigDecimal? = null,
    /**
     * 运费金额
     */
    val freightAmount: BigDecimal? = null,
    /**
     * 促销优化金额
     */
    val promotionAmount: BigDecimal? = null,
    /**
     * 积分抵扣金额
     */
    val integrationAmount: BigDecimal? = null,
    /**
     * 优惠券抵扣金额
     */
    val couponAmount: BigDecimal? = null,

    val sourceType: Int = 0,

    val status: Int = 0,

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

    val deleteStatus: Int = 0,

    val shopId: Int = 0,

    val appId: Int = 0,

    val receiveWay: String? = null,

    val confirmOrderId: Int = 0,

    val addressId: Int = 0,

    val payMethodAndAmount: String? = null,

    val category: String? = null,

    )
