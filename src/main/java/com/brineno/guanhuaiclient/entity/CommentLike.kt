/*
 * Holds a comment's like state and its like count as text.
 */
package com.brineno.guanhuaiclient.entity

data class CommentLike(
    val isLike: Boolean,
    val likeNum: String
)
