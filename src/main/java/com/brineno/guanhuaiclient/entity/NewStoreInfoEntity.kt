/*
 * Holds one store record as a flat set of nullable, mutable string properties, all defaulting to
 * null, so a partially filled record is valid.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, and the
 * data class derives equals, hashCode, copy and toString from all the properties. Coordinates and
 * list-like fields such as cartList and mallAreaEntityList are plain strings here, so any parsing
 * into numbers or collections falls to the code that reads them.
 */
data class NewStoreInfoEntity(
    var id: String? = null,
    var qrCode: String? = null,
    var name: String? = null,
    var shopsSn: String? = null,
    var imgUrl: String? = null,
    var userId: String? = null,
    var workTime: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var details: String? = null,
    var telephone: String? = null,
    var deleteStatus: String? = null,
    var shopDesc: String? = null,
    var sort: String? = null,
    var createUserId: String? = null,
    var createTime: String? = null,
    var createUserOrgNo: String? = null,
    var idCard: String? = null,
    var applyer: String? = null,
    var idCardValid: String? = null,
    var applyStatus: String? = null,
    var idCardFront: String? = null,
    var idCardReverse: String? = null,
    var applyResultDesc: String? = null,
    var companyName: String? = null,
    var companyLicense: String? = null,
    var withdrawUserId: String? = null,
    var qrCodeBind: String? = null,
    var password: String? = null,
    var classifyName: String? = null,
    var smscode: String? = null,
    var cartList: String? = null,
    var postscript: String? = null,
    var classId: String? = null,
    var className: String? = null,
    var mallAreaEntityList: String? = null,
    var mallShopPostageEntityList: String? = null,
    var wandouBalanceType: String? = null,
    var commercialName: String? = null,
    var commercialTenantId: String? = null,
    var address: String? = null,
    var phone: String? = null
)
