package com.brineno.guanhuaiclient.entity

/** A day of this month on which the user signed in. */
data class SignInDataEntity(var createTime: String? = null)
