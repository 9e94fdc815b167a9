/*
 * Immutable record of one goods item with ids, name, spec, count and image.
 */
package com.brineno.guanhuaiclient.entity

data class GoodsData(
    val id: Int,
    val type: String,
    val goodsId: String,
    val goodsName: String,
    val goodsSpec: String,
    val quantity: Int,
    val goodsImage: String,
)
