/*
 * Nullable code and message pair, both null by default; here the text field is named message.
 */
package com.brineno.guanhuaiclient.entity

data class AddCartStateEntity(
    val code: Int? = null,
    val message: String? = null
)
