package com.brineno.guanhuaiclient.entity

/**
 * 门店交易记录分页实体类
 */
data class StoreShopRecordPageEntity(
    var page: StoreShopRecordInfoEntity? = null,
)
