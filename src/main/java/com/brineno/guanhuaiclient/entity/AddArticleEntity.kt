/*
 * Mutable article fields that all default to null, except coverType, which is non-null and
 * defaults to "2".
 */
package com.brineno.guanhuaiclient.entity

data class AddArticleEntity (
    var activityId: Int? = null,
    var contestType: Int? = null,
    var title: String? = null,
    var author: String? = null,
    var contentDetails: String? = null,
    var topImg: String? = null,
    var coverType: String = "2"
)
