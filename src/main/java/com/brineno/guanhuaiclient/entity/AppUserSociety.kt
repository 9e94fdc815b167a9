/*
 * Read-only data holder of 27 nullable properties with no defaults, so every value must be passed,
 * even as null, when constructing one.
 */
package com.brineno.guanhuaiclient.entity

/**
 * As a data class, equals, hashCode, toString and copy cover every property.
 */
data class AppUserSociety(
    val appId: Int?,
    val beginTime: String?,
    val createBy: String?,
    val createTime: String?,
    val delFlag: String?,
    val endTime: String?,
    val headImage: String?,
    val loginEquipment: String?,
    val loginIp: String?,
    val loginLocation: String?,
    val mobile: String?,
    val openId: String?,
    val pageNum: Int?,
    val pageSize: Int?,
    val params: Any?,
    val password: String?,
    val prop2: String?,
    val remark: String?,
    val searchValue: String?,
    val sname: String?,
    val societyId: Int?,
    val status: String?,
    val type: String?,
    val updateBy: String?,
    val updateTime: String?,
    val userId: Int?,
    val verifyCode: String?
)
