package com.brineno.guanhuaiclient.entity

/**
 * 用户信息实体类
 */
data class StoreUserInfo(
    var token: String? = null,
)
