/*
 * Holds one platform's details, flattened together with its category's code, name, icon and sort
 * order.
 */
package com.brineno.guanhuaiclient.entity

data class Platform(
    val platformCode: String,
    val platformName: String,
    val platformType: Int,
    val platformIcon: String,
    val platformUrl: String,
    val properties: String,
    val categoryCode: String,
    val categoryName: String,
    val categoryIcon: String,
    val categorySort: Int
)
