/*
 * Plain non-data class carrying one AddCartEntity as a read-only property.
 */
package com.brineno.guanhuaiclient.entity

class AddCartEvent(
    val mAddCartEntity: AddCartEntity
)
