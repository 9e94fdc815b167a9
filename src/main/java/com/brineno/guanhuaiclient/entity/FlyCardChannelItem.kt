/*
 * Holds one channel entry with its relation details; every field is nullable, and params is typed
 * Any?, so callers must check each value.
 */
package com.brineno.guanhuaiclient.entity

data class FlyCardChannelItem(
    val channelIcon: String?,
    val channelId: Int?,
    val channelName: String?,
    val channelSort: Int?,
    val channelType: String?,
    val params: Any?,
    val plateId: Int?,
    val relationId : Int?,
    val relationName : String?,
    val relationIcon : String?,
    val relationType : Int?,
)
