package com.brineno.guanhuaiclient.entity

/**
 * @Description 自提相关数据
 */
data class PickupDataEntity(
    val todayInventoryCount: Int = 0,              // 今日库存件数
    val yesterdayInventoryCount: Int = 0,          // 昨日库存件数
    val todaySelfPickupCount: Int = 0,             // 今日自提件数
    val recentSelfPickupCount: Int = 0,            // 最近自提件数
    val today: String = "",                        // 今日日期
)
