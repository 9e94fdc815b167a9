/*
 * Carries the comment text, a nullable parentId, a content id and a title, with an optional
 * listener that defaults to null.
 */
package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.ui.module_interaction.widget.CommonCommentLayout

class SendInteractionCommentEvent(
    val content: String,
    val parentId: String?,
    val contId: String,
    val title:String,
    val listener: CommonCommentLayout.CommentSuccessListener? = null
)
