/*
 * Response with code, message, success flag, trace id and a GoodsData list.
 */
package com.brineno.guanhuaiclient.entity

data class GoodsResponseData(
    val code: Int,
    val message: String,
    val data: ArrayList<GoodsData>,
    val success: Boolean,
    val traceId: String,
)
