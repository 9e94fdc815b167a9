/*
 * Describes one record with nineteen nullable String fields, so amounts such as topUp and income
 * stay text and need parsing before arithmetic.
 */
package com.brineno.guanhuaiclient.entity

/**
 * With every parameter defaulted to null, a no-argument constructor exists, and equals compares
 * all nineteen fields.
 */
data class StoreRecordEntity(
    var id:String? = null,
    var userName:String? = null,
    var creationTime:String? = null,
    var creationUserId:String? = null,
    var creationUserName:String? = null,
    var mediaId:String? = null,
    var shopName:String? = null,
    var log:String? = null,
    var logo:String? = null,
    var topUp:String? = null,
    var payerOrganizationId:String? = null,
    var payerOrganizationName:String? = null,
    var type:String? = null,
    var remark:String? = null,
    var income:String? = null,
    var appId:String? = null,
    var appName:String? = null,
    var orderId:String? = null,
    var orderStatus:String? = null,
)
