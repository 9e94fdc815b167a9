/*
 * Groups a numeric code, message, success flag and traceId around one PageData payload.
 */
package com.brineno.guanhuaiclient.entity

data class CategoryMenuData(
    val code: Int,
    val message: String,
    val data: PageData,
    val success: Boolean,
    val traceId: String
)
