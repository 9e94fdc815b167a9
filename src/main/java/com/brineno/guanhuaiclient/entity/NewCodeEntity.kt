package com.brineno.guanhuaiclient.entity

/**
 * 返回码实体类
 */
data class NewCodeEntity(
    val code: Int? = null,
    val message: String? = null,
    val data: String? = null,
    val extraData: OrderDetail? = null
)
