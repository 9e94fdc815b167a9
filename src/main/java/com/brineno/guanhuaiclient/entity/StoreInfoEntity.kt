/*
 * Holds one store record as a data class; every property is a nullable String defaulting to null,
 * so an instance can be built with no arguments and set field by field.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Coordinates, discount and balance are kept as text, so callers must parse them and handle null.
 */
data class StoreInfoEntity
    (
    var id : String? = null,
    var commercialName : String? = null,
    var phone : String? = null,
    var address : String? = null,
    var longitude : String? = null,
    var latitude : String? = null,
    var managementStattus : String? = null,
    var status : String? = null,
    var mediaId : String? = null,
    var mediaName : String? = null,
    var businessHoursBegin : String? = null,
    var businessHoursEnd : String? = null,
    var logo : String? = null,
    var creationTime : String? = null,
    var creationUserId : String? = null,
    var creationUserName : String? = null,
    var discount : String? = null,
    var introduction : String? = null,
    var balance : String? = null,
    var flag : String? = null,
    var idCardFront : String? = null,
    var idCardReverse : String? = null,
    var companyLicense : String? = null,
    var idCardValid : String? = null,
    var applyStatus : String? = null,
    var wandouBalanceType : String? = null
)
