/*
 * Holds one circle topic's ids, name, description, image strings and Int counts; every field is
 * nullable and defaults to null, so any may be omitted.
 */
package com.brineno.guanhuaiclient.entity

data class CircleTopicMainEntity(
        val circleId: String? = null,
        val imgTextSum: Int? = null,
        val recommendImg: String? = null,
        val topicBackImg: String? = null,
        val topicDesc: String? = null,
        val topicHeadImg: String? = null,
        val topicId: String? = null,
        val topicName: String? = null,
        val videoSum: Int? = null,
        val zanSum: Int? = null
)
