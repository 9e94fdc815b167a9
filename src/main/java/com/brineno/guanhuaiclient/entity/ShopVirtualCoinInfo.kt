/*
 * Records a virtual coin's id, name and amount.
 */
package com.brineno.guanhuaiclient.entity

import java.math.BigDecimal

/**
 * Amount is a non-null BigDecimal that defaults to BigDecimal.ZERO, so it holds exact decimal
 * values and needs no null check.
 */
data class ShopVirtualCoinInfo(
    val virtualCoinId: Int = 0,
    val name: String? = null,
    val amount: BigDecimal = BigDecimal.ZERO
)
