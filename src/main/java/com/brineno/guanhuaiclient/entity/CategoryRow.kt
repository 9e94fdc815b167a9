/*
 * Carries the same id, code, name, icon and sort fields as CategoryData, without the OaViewData
 * list.
 */
package com.brineno.guanhuaiclient.entity

data class CategoryRow(
    val id: Int,
    val code: String,
    val name: String,
    val icon: String,
    val sort: Int
)
