/*
 * Bundles one article detail with its head and end advertisement lists.
 */
package com.brineno.guanhuaiclient.entity

data class ArticleAndAdDetailEntity(
    val data: ArticleDetailEntity,
    val headAdvs: ArrayList<ArticleAdEntity>,
    val endAdvs: ArrayList<ArticleAdEntity>,
)
