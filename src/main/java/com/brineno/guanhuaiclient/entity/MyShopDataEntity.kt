/*
 * Holds today's and yesterday's order counts and turnover as mutable, nullable strings, so numbers
 * must be parsed before any arithmetic.
 */
package com.brineno.guanhuaiclient.entity

data class MyShopDataEntity(
        /**
         * 今日订单数
         * */
        var todayOrderCount: String? = null,
        /**
         * 昨日订单数
         * */
        var yesterdayOrderCount: String? = null,
        /**
         * 今日营业额
         * */
        var todayTurnover: String? = null,
        /**
         * 昨日营业额
         * */
        var yesterdayTurnover: String? = null

)
