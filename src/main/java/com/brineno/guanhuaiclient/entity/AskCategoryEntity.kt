/*
 * Holds one ask category: an id, name and type, each nullable and null by default.
 */
package com.brineno.guanhuaiclient.entity

data class AskCategoryEntity(
    /*栏目分类id*/
    val id: Int? = null,
    /*栏目分类名称*/
    val className: String? = null,
    val type: Int? = null
)
