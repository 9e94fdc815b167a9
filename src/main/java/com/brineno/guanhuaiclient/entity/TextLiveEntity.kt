/*
 * Mutable record whose fields are all nullable and null by default, so it can be built with no
 * arguments.
 */
package com.brineno.guanhuaiclient.entity

data class TextLiveEntity(
    var startTime: String? = null,
    var endTime: String? = null,
    var mediaName: String? = null,
    var url: String? = null,
    var category: Int? = null,
    var level: Int? = null,
    var id: String? = null
)
