package com.brineno.guanhuaiclient.entity

/**
 * 门店消费码ID实体类
 */
data class StoreUserCodeInfoEntity(
    var id: String? = null,
    var userId: String? = null,
    var shopId: String? = null,
    var totalAmount: String? = null,
    var amountDetails: String? = null,
    var transactionType: String? = null,
    var status: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var text: String? = null,
    var commercialName: String? = null,
)
