/*
 * Holds a user's home profile; every field defaults to null, so any subset may be given, and only
 * follow can change afterwards.
 */
package com.brineno.guanhuaiclient.entity

data class HomePageEntity(
    val userId: String ? =null ,
    val name: String? =null ,
    val intro: String? =null ,
    val focusNum: String? =null ,
    val likeNum: String? =null ,
    val fansNum: String? =null ,
    val age: String? =null ,
    val sex: String? =null ,
    var follow: Boolean? =null ,
    val loginAccount: String? =null ,
    val ipLocation:String?=null,
    val avatar: String?=null
)
