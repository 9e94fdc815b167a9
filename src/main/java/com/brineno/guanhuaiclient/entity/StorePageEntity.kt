/*
 * Wraps only a nullable page of StoreRecordsEntity, defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class StorePageEntity(
    var page: StoreRecordsEntity?=null

)
