/*
 * Holds one solicit-type record whose fields all default to null, so absent values stay null.
 */
package com.brineno.guanhuaiclient.entity

data class SolicitTypeEntity(
    val createBy: String? = null,
    val createId: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val isDel: String? = null,
    val sortNum: Int? = null,
    val status: Int? = null,
    val title: String? = null,
)
