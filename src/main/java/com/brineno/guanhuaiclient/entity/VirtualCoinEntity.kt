/*
 * Describes one virtual coin entry, with its amounts held as BigDecimal.
 */
package com.brineno.guanhuaiclient.entity

import java.math.BigDecimal

/**
 * Every parameter has a default (0 for the Int fields, null for the rest), so Kotlin also
 * generates a no-argument constructor.
 */
data class VirtualCoinEntity(
    val virtualCoinId: Int = 0,
    val virtualCoinName: String? = null,
    val amount: BigDecimal? = null,
    val totalAmount: BigDecimal? = null,
    val note: String? = null,
    val status: Int = 0,
    val begin: String? = null,
    val end: String? = null,
    val appId: Int = 0
)
