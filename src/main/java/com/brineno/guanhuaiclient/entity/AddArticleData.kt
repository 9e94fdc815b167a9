/*
 * Holds a nullable status code and message text, both null by default.
 */
package com.brineno.guanhuaiclient.entity

data class AddArticleData(
    val code: Int? = null,
    val msg: String? = null
)
