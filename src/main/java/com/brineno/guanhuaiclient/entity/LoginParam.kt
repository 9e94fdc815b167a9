/*
 * Login parameters where only mobile stays mutable; appid and isEncryption have non-null defaults.
 */
package com.brineno.guanhuaiclient.entity

data class LoginParam(
    val isEncryption: Int = 0,
    val name: String? = null,
    val password: String? = null,
    val verifyCode: String? = null,
    var mobile: String? = null,
    val appid: String = "239"
)
