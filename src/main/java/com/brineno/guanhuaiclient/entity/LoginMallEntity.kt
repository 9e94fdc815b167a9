/*
 * Mutable login record whose properties are all nullable and default to null.
 */
package com.brineno.guanhuaiclient.entity

data class LoginMallEntity(
    var mobile: String? = null,
    var appId: String? = null,
    var sname: String? = null,
    var id: Int? = null,
    var appUserInfoId: Int? = null,
    var isPassword: Int? = null
)
