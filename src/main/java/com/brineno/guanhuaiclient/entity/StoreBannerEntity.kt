/*
 * Holds one banner record; every field is a nullable string that defaults to null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Sort and creationTime are text, so comparing them directly orders lexically, with "10" before
 * "9".
 */
data class StoreBannerEntity(
    var id: String? = null,
    var title: String? = null,
    var type: String? = null,
    var url: String? = null,
    var content: String? = null,
    var state: String? = null,
    var convergenceMediaId: String? = null,
    var convergenceMediaName: String? = null,
    var creationTime: String? = null,
    var creationUserId: String? = null,
    var creationUserName: String? = null,
    var sort: String? = null,
    var linkUrl: String? = null,
)
