/*
 * Holds one store's details as mutable nullable fields, each defaulting to null, so an instance
 * can be made with no arguments and filled in later; its slideshow and discount entries sit in two
 * nullable lists.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * Coordinates, business hours and discount are strings, so callers must parse them and handle
 * null.
 */
data class StoreDetailEntity(
    var id: String?=null,
    var commercialName: String?=null,
    var phone: String?=null,
    var address: String?=null,
    var longitude: String?=null,
    var latitude: String?=null,
    var managementStattus: String?=null,
    var wandouBalanceType: String?=null,
    var status: String?=null,
    var mediaId: String?=null,
    var mediaName: String?=null,
    var businessHoursBegin: String?=null,
    var businessHoursEnd: String?=null,
    var logo: String?=null,
    var creationTime: String?=null,
    var creationUserId: String?=null,
    var creationUserName: String?=null,
    var discount: String?=null,
    var introduction: String?=null,
    var convergenceShopSlideshowEntityList: ArrayList<ConvergenceShopSlideshowEntity>? = null,
    var convergenceShopDiscountEntityList: ArrayList<ConvergenceShopDiscountEntity>? = null
)
