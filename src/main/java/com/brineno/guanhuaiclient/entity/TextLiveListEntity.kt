/*
 * Holds a nullable mutable list of TextLiveEntity items, null by default.
 */
package com.brineno.guanhuaiclient.entity

data class TextLiveListEntity(
    val list: ArrayList<TextLiveEntity>? = null
)
