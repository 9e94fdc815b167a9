/*
 * Describes one attachment by row id, attachment id, notice id, name and URL, all required.
 */
package com.brineno.guanhuaiclient.entity

data class Attachment(
    val id: Int,
    val attachmentId: String,
    val noticeId: String,
    val name: String,
    val attachmentUrl: String
)
