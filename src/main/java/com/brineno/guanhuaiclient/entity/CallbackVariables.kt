/*
 * Immutable record of one goods entry; every field, quantity included, is a String.
 */
package com.brineno.guanhuaiclient.entity

data class CallbackVariables(
    val goodsId: String,
    val goodsName: String,
    val goodsSpec: String,
    val goodsImage: String,
    val type: String,
    val quantity: String,
    val remark: String
)
