/*
 * Holds one news item; every field is a nullable String defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreNewsInfoEntity(
    var id:String?=null,
    var creationTime:String?=null,
    var text: String?=null,
    var title: String?=null,
    var pictureUrl: String?=null,
    var isShow: String?=null,
    var sort:String?=null,
)
