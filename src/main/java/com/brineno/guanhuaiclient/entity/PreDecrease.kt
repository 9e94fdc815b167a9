/*
 * Goods id paired with a quantity that is kept as text, not a number.
 */
package com.brineno.guanhuaiclient.entity

data class PreDecrease(
    val goodsId: String,
    val quantity: String
)
