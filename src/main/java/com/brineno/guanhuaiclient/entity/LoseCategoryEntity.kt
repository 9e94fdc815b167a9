/*
 * Holds one category record; every field is nullable, and only isChecked is mutable, starting
 * false.
 */
package com.brineno.guanhuaiclient.entity

/**
 * As a data class, equals and hashCode include isChecked, so toggling it changes equality.
 */
data class LoseCategoryEntity(
    val appId: Int?,
    val createBy: String?,
    val createId: Int?,
    val createTime: String?,
    val isDel: Int?,
    val lostCateId: Int?,
    val lostCateName: String?,
    val status: Int?,
    val updateBy: String?,
    val updateId: Int?,
    val updateTime: String?,
    var isChecked: Boolean = false
)
