/*
 * Holds one row's ids, title, dates and status code with its name.
 */
package com.brineno.guanhuaiclient.entity

data class WenRow(
    val id: Int,
    val title: String,
    val type: String,
    val receiptDocId: String,
    val sourceDocId: String,
    val sourceDocOrganization: String,
    val receiptDate: String? = null,
    val registrationDate: String,
    val status: Int,
    val statusName: String,
    val receiptRegistrationFlowId: String? = null
)
