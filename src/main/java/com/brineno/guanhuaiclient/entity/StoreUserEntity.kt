package com.brineno.guanhuaiclient.entity

/**
 * 门店用户信息实体类
 */
data class StoreUserEntity(
    var user: StoreUserInfoEntity? = null,
)
