/*
 * One comment record; every field, ids and time included, is a non-null String.
 */
package com.brineno.guanhuaiclient.entity

data class CommentData (
        val commentId : String ,
        val taskId : String,
        val comment: String,
        val userId: String,
        val commentTime: String,
        val type: String
)
