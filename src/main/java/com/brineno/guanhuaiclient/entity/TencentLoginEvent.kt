/*
 * Not a data class, so instances compare by reference; success defaults to false.
 */
package com.brineno.guanhuaiclient.entity

class TencentLoginEvent(
    val success: Boolean = false,
    val token: String?,
    val type: String
)
