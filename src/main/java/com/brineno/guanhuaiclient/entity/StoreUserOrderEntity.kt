/*
 * Wraps one StoreUserOrderInfoEntity with a msg and code; all three may be null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreUserOrderEntity(
    var msg:String?=null,
    var code:Int?=null,
    var data:StoreUserOrderInfoEntity?=null
)
