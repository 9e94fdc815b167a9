/*
 * Holds a top image string and four required Int display settings.
 */
package com.brineno.guanhuaiclient.entity

data class ContentDetailStyle(
    val topImg: String,
    val showTime: Int,
    val showSource: Int,
    val showAuthor: Int,
    val showReadCount: Int
)
