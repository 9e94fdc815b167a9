/*
 * Pairs a plate id with a content string; both are mutable and default to null.
 */
package com.brineno.guanhuaiclient.entity

data class ChannelListEntity(
    var plateId: Int? = null,
    var content : String? = null
)
