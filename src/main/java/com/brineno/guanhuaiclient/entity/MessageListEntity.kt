/*
 * Wraps a nullable list of message records under the field rows.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class MessageListEntity(
    val rows: ArrayList<MessageInfoEntity>? = null
)
