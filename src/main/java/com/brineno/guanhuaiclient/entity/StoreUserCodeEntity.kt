package com.brineno.guanhuaiclient.entity

/**
 * 门店消费码实体类
 */
data class StoreUserCodeEntity(
    var msg: String? = null,
    var code: Int? = null,
    var data: StoreUserCodeInfoEntity? = null,
)
