/*
 * Mutable, fully defaulted record of plate, channel and column names, IDs and types, plus a
 * selection flag, so an empty instance can be built and filled later.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Because isChecked is a constructor property, toggling it changes equals and hashCode, so stored
 * instances may stop matching in hash-based collections.
 */
data class TopChannelEntity(
    var newName: String? = null,
    var plateType: String? = null,
    var plateId: String? = null,
    var plateName: String? = null,
    var existS8: String? = null,
    var channelId: String? = null,
    var channelName: String? = null,
    var channelType: String? = null,
    var columnId: String? = null,
    var columnName: String? = null,
    var columnType: String? = null,
    var isChecked: Boolean = false
)
