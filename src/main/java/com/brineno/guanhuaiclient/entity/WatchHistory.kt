/*
 * Holds one watch-history record with its ids, title, cover image, summary and creation time.
 */
package com.brineno.guanhuaiclient.entity

/**
 * No field is nullable or has a default, so every value must be supplied.
 */
data class WatchHistory (
    val cpId: Int,
    val cpName: String,
    val createTime: String,
    val dataObjId: Int,
    val id: Int,
    val params: Params,
    val recordId: Int,
    val title: String,
    val contId: Int,
    val coverImgUrl: String,
    val summary: String
)
