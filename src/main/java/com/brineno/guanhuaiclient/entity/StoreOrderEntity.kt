/*
 * Pairs nullable msg and code with one StoreOrderInfoEntity in data.
 */
package com.brineno.guanhuaiclient.entity

data class StoreOrderEntity(
    var msg:String?=null,
    var code:Int?=null,
    var data:StoreOrderInfoEntity?=null
)
