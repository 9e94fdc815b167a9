/*
 * Mutable SKU record; every field is nullable, starts null, and lockStock is a String here.
 */
package com.brineno.guanhuaiclient.entity

data class SkuStockListEntity(
    var id:Int?=null,
    var productId:Int?=null,
    var skuCode:String?=null,
    var price:String?=null,
    var stock: Int?=null,
    var pic:String?=null,
    var lockStock:String?=null,
    var spData:String?=null
)
