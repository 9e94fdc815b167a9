/*
 * Holds one document's title, content, attachments, source and deadline details, keeping dates and
 * attachments as strings and codes as Ints.
 */
package com.brineno.guanhuaiclient.entity

data class DocumentInfo(
    val title: String,
    val content: String,
    val attachments: String,
    val receiptDocId: String,
    val sourceDocType: Int,
    val transactMode: Int,
    val registrationDate: String,
    val sourceDocOrganization: String,
    val priority: Int,
    val transactDeadline: String,
    val sourceDocId: String
)
