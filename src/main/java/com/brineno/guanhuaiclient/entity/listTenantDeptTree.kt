/*
 * Response envelope whose data is a list of Dept entries, plus status fields.
 */
package com.brineno.guanhuaiclient.entity

data class listTenantDeptTree(
    val code: Int,
    val message: String,
    val data: ArrayList<Dept>,
    val success: Boolean,
    val traceId: String
)
