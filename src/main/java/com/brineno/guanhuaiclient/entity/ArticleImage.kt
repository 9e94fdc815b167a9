/*
 * Carries a nullable image title, description and URL as a Serializable data value.
 */
package com.brineno.guanhuaiclient.entity

import java.io.Serializable

data class ArticleImage(
        var title: String?,
        val imgDescription: String?,
        val imgUrl: String?
) : Serializable
