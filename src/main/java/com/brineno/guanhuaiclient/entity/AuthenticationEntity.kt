/*
 * Pairs AuthenticationData with a nullable code and message; data itself is required and non-null.
 */
package com.brineno.guanhuaiclient.entity

data class AuthenticationEntity(
    val code: Int?= null,
    val message: String? = null,
    val data: AuthenticationData
)
