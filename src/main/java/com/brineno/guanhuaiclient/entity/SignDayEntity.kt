package com.brineno.guanhuaiclient.entity

/** A sign-in record of this week ("yyyy-MM-dd hh:mm:ss"). */
data class SignDayEntity(var createTime: String? = null)
