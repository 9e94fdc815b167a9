/*
 * Holds one read-only record; every property is a nullable val, so instances cannot change after
 * construction.
 */
package com.brineno.guanhuaiclient.entity

/**
 * The data-class equals, hashCode and copy cover all thirteen properties, timestamps included as
 * strings.
 */
data class LoseCategoryItem(
    val content: String?,
    val createBy: String?,
    val createId: Int?,
    val createTime: String?,
    val isDel: Int?,
    val lostBizId: Int?,
    val lostBizName: String?,
    val lostCateId: Int?,
    val status: Int?,
    val tips: String?,
    val updateBy: String?,
    val updateId: Int?,
    val updateTime: String?
)
