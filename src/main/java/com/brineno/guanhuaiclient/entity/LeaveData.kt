/*
 * Holds leave figures where only leaveType may be null; allLeaveDays is whole, while leaveDays and
 * restLeaveDays can be fractional.
 */
package com.brineno.guanhuaiclient.entity

data class LeaveData(
    val workTime: String,
    val leaveDays: Double,
    val leaveType: String?,
    val allLeaveDays: Int,
    val restLeaveDays: Double
)
