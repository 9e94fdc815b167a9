/*
 * Goods form values plus user id and name; quantity is a String, unlike in GoodsData.
 */
package com.brineno.guanhuaiclient.entity

data class GoodsFormData(
    val importantLevel: Int,
    val goodsSpec: String,
    val quantity: String,
    val type: String,
    val remark: String,
    val goodsImage: String,
    val goodsName: String,
    val userId: Int,
    val userName: String,
    val goodsId: String,
)
