/*
 * Describes a response envelope with a code, message, success flag and trace id, wrapping one
 * nested record of fields such as title, content, deadline and priority.
 */
package com.brineno.guanhuaiclient.entity

data class wenDetailEntity(
    val code: Int,
    val message: String,
    val data: DataEntity,
    val success: Boolean,
    val traceId: String
) {
    /**
     * No property has a default value, so building an instance needs every field given.
     */
    data class DataEntity(
        val id: String,
        val title: String,
        val content: String,
        val attachments: String,
        val peopleEchoes: Boolean,
        val receiptDocId: String,
        val sourceDocId: String,
        val sourceDocOrganization: String,
        val sourceDocType: String,
        val transactMode: Int,
        val transactDeadline: String,
        val registrationDate: String,
        val contact: String,
        val fileNumber: Int,
        val priority: Int,
        val registrationOpinions: String,
    )
}
