/*
 * Pairs nullable msg and code with a nullable StoreNewsRecordsEntity page.
 */
package com.brineno.guanhuaiclient.entity

data class StoreNewsPageEntity(
    var msg:String?=null,
    var code:Int?=null,
    var page:StoreNewsRecordsEntity?=null
)
