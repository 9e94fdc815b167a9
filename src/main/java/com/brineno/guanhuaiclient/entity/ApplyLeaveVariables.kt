/*
 * Wraps only the leave day count, as a Double, so fractional days can be held.
 */
package com.brineno.guanhuaiclient.entity

data class ApplyLeaveVariables(
    val applyLeaveDays: Double
)
