package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * 门店交易记录实体类
 */
data class StoreShopRecordRecordsEntity(
    var records: ArrayList<StoreShopRecordEntity>? = null,
)
