/*
 * Groups the total, freight, promotion and settlement amounts, each kept as nullable text.
 */
package com.brineno.guanhuaiclient.entity

data class CalcAmount(

    val totalAmount:String?=null,//总金额
    val freightAmount:String?=null,//运费
    val promotionAmount:String?=null,//促销
    val payAmount:String?=null//结算金额
)
