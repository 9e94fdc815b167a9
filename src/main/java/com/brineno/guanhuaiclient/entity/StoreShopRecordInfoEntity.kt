/*
 * Pairs a nested StoreShopRecordRecordsEntity with a read-only wandouBalanceType string.
 */
package com.brineno.guanhuaiclient.entity

data class StoreShopRecordInfoEntity(
    var convergenceUserBalanceEntityPage: StoreShopRecordRecordsEntity? = null,
    val wandouBalanceType: String? = null
)
