/*
 * Holds user profile fields; every one is nullable and none has a default.
 */
package com.brineno.guanhuaiclient.entity

data class MineUserInfo(
    val sname: String?,
    val uploadFile: String?,
    val predesc: String?,
    val sex: Int?,
    val mobile: String?,
    val birthday: String?
)
