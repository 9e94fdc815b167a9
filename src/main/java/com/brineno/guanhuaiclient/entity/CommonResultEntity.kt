package com.brineno.guanhuaiclient.entity

/**
 * @Description    错误返回信息处理
 */
data class CommonResultEntity(
    val code: Int? = null,
    val msg: String? = null
)
