package com.brineno.guanhuaiclient.entity

/**
 *  @description: 部门信息
 */
data class DeptInfo(
    val deptCode: String,
    val deptName: String
)
