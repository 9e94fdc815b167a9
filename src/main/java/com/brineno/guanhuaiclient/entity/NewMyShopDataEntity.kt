package com.brineno.guanhuaiclient.entity

import java.math.BigDecimal

/**
 * 我的小店数据
 */
data class NewMyShopDataEntity(
    val pageNum: Int = 1, val pageSize: Int = 10, val todayOrderNum: Int = 0,
    val todayAmount: BigDecimal = BigDecimal.ZERO, val beforeOrderNum: Int = 0,
    val beforeAmount: BigDecimal = BigDecimal.ZERO, val totalOrderNum: Int = 0,
    val totalOrderAmount: BigDecimal = BigDecimal.ZERO, val shopVirtualCoinInfoList: List<ShopVirtualCoinInfo>? = null,
    val shopList: List<Shop>? = null
)
