/*
 * Wraps a single Int flag that, unlike the other entities, cannot be null.
 */
package com.brineno.guanhuaiclient.entity

data class IsFocus(
    val num: Int // 0：未关注,1:已关注
)
