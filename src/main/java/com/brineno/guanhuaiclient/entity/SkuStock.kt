/*
 * Immutable SKU stock record; every field has a default, and isShow defaults to "1".
 */
package com.brineno.guanhuaiclient.entity

data class SkuStock(
    val id: String = "",
    val productId: String = "",
    val skuCode: String = "",
    val price: String = "",
    val stock: Int = 0,
    val lowStock: Int = 0,
    val pic: String = "",
    val lockStock: Int = 0,
    val spData: String = "",
    val isShow : String =  "1"
)
