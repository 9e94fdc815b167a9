/*
 * Wraps one AddCartEntity in an event object that holds no other state.
 */
package com.brineno.guanhuaiclient.entity

class DeleteCartEvent(val mAddCartEntity: AddCartEntity) {
}
