/*
 * Groups one form's user, car list, dates, mileage, image strings and department fields into one
 * immutable value.
 */
package com.brineno.guanhuaiclient.entity

/**
 * No parameter has a default or accepts null, so callers must supply every value.
 */
data class BackCarFormData(
    val userId: Int,
    val userName: String,
    val carList: List<CarInfo>,
    val importantLevel: Int,
    val backDate: String,
    val addOilNum: String,
    val startMileage: String,
    val endMileage: String,
    val startImgs: String,
    val endImgs: String,
    val remark: String,
    val ownDeptCode: String,
    val deptCode: String,
    val deptName: String
)
