/*
 * Pairs a UserData payload with the code, message, success flag and traceId.
 */
package com.brineno.guanhuaiclient.entity

data class UserResponseData(
    val code: Int,
    val message: String,
    val data: UserData,
    val success: Boolean,
    val traceId: String
)
