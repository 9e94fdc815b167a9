/*
 * Wraps one AddCartEntity in a read-only property and has no other members.
 */
package com.brineno.guanhuaiclient.entity

class UpdateCartEvent(val mAddCartEntity: AddCartEntity)
