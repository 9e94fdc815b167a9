/*
 * Pairs a fractional leave day count with an integer leave type and start and end time strings.
 */
package com.brineno.guanhuaiclient.entity

data class ApplyLeaveDays(
    val applyLeaveDays: Double,
    val leaveType: Int,
    val startTime: String,
    val endTime: String
)
