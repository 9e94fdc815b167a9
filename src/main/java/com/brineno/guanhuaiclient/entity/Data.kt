/*
 * Bundles UserInfo, DeptInfo and PostInfo into one value, all three required and non-null.
 */
package com.brineno.guanhuaiclient.entity

data class  Data(
    val userInfo: UserInfo,
    val deptInfo: DeptInfo,
    val postInfo: PostInfo
)
