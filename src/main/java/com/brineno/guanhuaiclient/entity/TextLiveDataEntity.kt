/*
 * Wrapper pairing a numeric code with a list payload; both default to null.
 */
package com.brineno.guanhuaiclient.entity

data class TextLiveDataEntity(
    val code: Int? = null,
    val data: TextLiveListEntity? = null
)
