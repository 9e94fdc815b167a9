/*
 * Wraps an optional cart order with an optional response code and message.
 */
package com.brineno.guanhuaiclient.entity

data class CartOrderEntityStateEntity(
    val code: Int? = null,
    val message: String? = null,
    val data: CartOrderEntity? = null
) {
}
