/*
 * Bundles the comment text and its identifiers with an optional success listener that defaults to
 * null.
 */
package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.widget.CommonCommentLayout

class SendCommentEvent(
    val content: String,
    val contId: String,
    val dataObjId:String,
    val title:String,
    val listener: CommonCommentLayout.CommentSuccessListener? = null
)
