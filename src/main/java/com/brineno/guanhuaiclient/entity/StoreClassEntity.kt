/*
 * Holds one StoreClassEntity record; every field is a nullable string that defaults to null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Sort is text, so it compares lexically unless it is parsed first.
 */
data class StoreClassEntity(
    var id: String? = null,
    var className: String? = null,
    var icon: String? = null,
    var sort: String? = null,
    var creationTime: String? = null,
    var creationUserName: String? = null,
    var mediaId: String? = null,
    var type: String? = null,
)
