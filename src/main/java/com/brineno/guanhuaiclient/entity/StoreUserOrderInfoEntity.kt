/*
 * Holds one order record's ids, amounts, type, status and times, all as nullable strings, so
 * callers must parse any numbers or dates.
 */
package com.brineno.guanhuaiclient.entity

data class StoreUserOrderInfoEntity(
    var id:String?=null,
    var userId:String?=null,
    var shopId:String?=null,
    var totalAmount:String?=null,
    var amountDetails:String?=null,
    var transactionType:String?=null,
    var status:String?=null,
    var createTime:String?=null,
    var updateTime:String?=null,
    var text:String?=null,
    var commercialName:String?=null,
    var wandouBalanceTypeStr:String?=null,

)
