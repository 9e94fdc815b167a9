/*
 * Holds an announcement's activity id, content and publicity time, all nullable and defaulting to
 * null.
 */
package com.brineno.guanhuaiclient.entity

data class AnnouncementEntity(
    val activityId: Int? = null,
    val content: String? = null,
    val publicityTime: String? = null
)
