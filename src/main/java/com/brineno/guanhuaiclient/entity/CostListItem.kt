/*
 * Holds one cost entry as three non-null strings, with money kept as text rather than a number.
 */
package com.brineno.guanhuaiclient.entity

data class CostListItem (
    val money: String,
    val worKDetail : String,
    val annexImgs : String
)
