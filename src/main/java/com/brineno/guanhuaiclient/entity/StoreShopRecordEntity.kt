/*
 * Holds one record as nullable strings, each defaulting to null, so any subset of fields can be
 * set. Values that look numeric, such as wandouBalance, discount, original and income, are still
 * strings, so callers must parse them before doing arithmetic.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every property is a mutable var, and the generated equals, hashCode and copy cover all of them.
 */
data class StoreShopRecordEntity(
    var id: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var wandouBalance: String? = null,
    var creationTime: String? = null,
    var creationUserId: String? = null,
    var creationUserName: String? = null,
    var mediaId: String? = null,
    var mediaName: String? = null,
    var organizationId: String? = null,
    var organizationName: String? = null,
    var payerOrganizationId: String? = null,
    var payerOrganizationName: String? = null,
    var topUp: String? = null,
    var state: String? = null,
    var type: String? = null,
    var remark: String? = null,
    var shopId: String? = null,
    var shopName: String? = null,
    var log: String? = null,
    var discount: String? = null,
    var original: String? = null,
    var income: String? = null,
    var appId: String? = null,
    var appName: String? = null,
    var orderId: String? = null,
    var orderStatus: String? = null
)
