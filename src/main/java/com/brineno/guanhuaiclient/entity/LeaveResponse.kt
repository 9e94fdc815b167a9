/*
 * Wraps a leave reply: status code, message, success flag, trace id and LeaveData payload.
 */
package com.brineno.guanhuaiclient.entity

data class LeaveResponse(
    val code: Int,//status
    val message: String,
    val data: LeaveData,//leave
    val success: Boolean,
    val traceId: String
)
