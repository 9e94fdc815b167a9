/*
 * Holds a token expiry, access token and token, each as a required string.
 */
package com.brineno.guanhuaiclient.entity

data class AuthenticationData(
    val token_expire: String,
    val accessToken: String,
    val token: String
)
