/*
 * Holds nullable width and height values, both required at construction since neither has a
 * default.
 */
package com.brineno.guanhuaiclient.entity

data class ArticleVideoEntity(
        val width: Int?,
        val height: Int?
)
