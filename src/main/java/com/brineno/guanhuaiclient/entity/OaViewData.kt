package com.brineno.guanhuaiclient.entity

/**
 * One item's id, code, name, icon, sort number, category code/name and tenant id.
 */
data class OaViewData(
    val id: Int,
    val oaCode: String,
    val oaName: String,
    val oaIcon: String,
    val sortNo: Int,
    val categoryCode: String,
    val categoryName: String,
    val tenantId: Int
)
