/*
 * Describes an activity; id cannot be reassigned after construction, the other fields can, and all
 * of them default to null.
 */
package com.brineno.guanhuaiclient.entity

data class ActivityInfoEntity(
    val id: Int? = null,
    var name: String? = null,
    var type: Int? = null,
    var status: Int? = null,
    var beginTime: String? = null,
    var description: String? = null,
    var endTime: String? = null,
    var coverImage: String? = null,
    var extension: String? = null,
)
