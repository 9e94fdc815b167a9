/*
 * Holds the StoreRecordEntity list; records may be null, so check before iterating.
 */
package com.brineno.guanhuaiclient.entity

data class StoreRecordRecordsEntity(
    var records:ArrayList<StoreRecordEntity>? = null
)
