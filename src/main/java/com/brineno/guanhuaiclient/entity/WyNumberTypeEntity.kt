package com.brineno.guanhuaiclient.entity

/**
 * 常用附属号号类别
 */
data class WyNumberTypeEntity(
    val classId: Int? = null,
    val className: String? = null,
    val description: String? = null,
    val status: String? = null,
    val delFlag: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val updateBy: String? = null,
    val updateTime: String? = null,
)
