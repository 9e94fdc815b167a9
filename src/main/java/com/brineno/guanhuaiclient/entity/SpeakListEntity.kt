/*
 * Holds nullable speak text alongside nullable live and app ids.
 */
package com.brineno.guanhuaiclient.entity

data class SpeakListEntity(
    val liveId: Int?=null,
    val speak: String?=null,
    val appId: Int?=null
)
