package com.brineno.guanhuaiclient.entity

/** Body of the password / social login requests. */
data class LoginParams(
    var name: String? = null,
    var password: String? = null,
    var mobile: String? = null,
    var appId: String? = null,
    var smsCode: String? = null
)
