/*
 * Immutable search tab record; all seven fields are required and non-null.
 */
package com.brineno.guanhuaiclient.entity

data class SearchTabItemBean(
    val createBy: String,
    val createTime: String,
    val id: Int,
    val navId: Int,
    val navName: String,
    val params: Params,
    val status: Int
)
