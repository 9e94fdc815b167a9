/*
 * Response envelope carrying a status code, message, success flag, trace id and a list of
 * CommentData.
 */
package com.brineno.guanhuaiclient.entity

data class TaskCommentData(
    val code: Int,
    val message: String,
    val data:ArrayList<CommentData>,
    val success: Boolean,
    val traceId: String,
)
