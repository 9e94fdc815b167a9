/*
 * Immutable application payload bundling applicant, department, string dates and reason with
 * selected CarInfo entries and accompanying users.
 */
package com.brineno.guanhuaiclient.entity

data class CarFormData(
    val importantLevel: Int,  // 重要等级
    val userId: Int,
    val userName: String,
    val carList: List<CarInfo>,
    val accompanyUserList: List<AccompanyUserList>,
    val startDate: String,
    val backDate: String,
    val ownDeptCode: String,
    val deptCode: String,
    val deptName: String,
    val reason: String  // 申请事由
)
