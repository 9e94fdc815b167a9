package com.brineno.guanhuaiclient.entity

/**
 * 门店交易实体类
 */
data class StoreStateEntity(
    var msg: String? = null,
    var code: Int? = null
)
