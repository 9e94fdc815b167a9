/*
 * Wraps a single order, which is null when none is present.
 */
package com.brineno.guanhuaiclient.entity

data class OrderResponseEntity(
    val order: Order? = null
)
