/*
 * Holds comment fields; comLevel defaults to "1", and every other field must be passed explicitly.
 */
package com.brineno.guanhuaiclient.entity

data class ArticleCommentParams(
        var comLevel: String = "1",
        var repComId: String?,
        val appId: String?,
        var comCont: String?,
        val contId: String?,
        val dataObjId: String?,
        val objectTitle: String?
)
