/*
 * Holds one package's details; every property has a default, so it builds without arguments, and
 * only isSelect can change afterwards.
 */
package com.brineno.guanhuaiclient.entity

data class PackageInfo(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val price: String = "",
    val validDays: Int = 0,
    val status: Int = 0,
    val tag: String = "",
    val productId: Int = 0,
    val productCategoryId: Int = 0,
    var isSelect: Boolean = false,
    val skuStockId: Int = 0
)
