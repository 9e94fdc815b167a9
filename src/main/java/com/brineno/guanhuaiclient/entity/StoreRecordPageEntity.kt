/*
 * Wraps the record list one level down under page, which stays null unless set.
 */
package com.brineno.guanhuaiclient.entity

data class StoreRecordPageEntity(
    var page:StoreRecordRecordsEntity? = null
)
