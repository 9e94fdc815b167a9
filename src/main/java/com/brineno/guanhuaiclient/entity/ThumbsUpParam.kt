/*
 * Immutable holder of three optional string IDs; each defaults to null, so callers can pass any
 * subset by name.
 */
package com.brineno.guanhuaiclient.entity

data class ThumbsUpParam(
    val contId:String?=null,
    val objTypeId:String?=null,
    val appId:String?=null
)
