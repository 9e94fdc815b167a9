/*
 * Holds one order's ids, amounts, status and timestamps, all kept as Strings that default to null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreOrderInfoEntity(
    var id:String?=null,
    var userId: String?=null,
    var shopId: String?=null,
    var totalAmount: String?=null,
    var amountDetails: String?=null,
    var transactionType: String?=null,
    var status: String?=null,
    var createTime: String?=null,
    var updateTime: String?=null,
    var text:String?=null
)
