/*
 * Wraps a single CartOrderEntityStateEntity in a read-only holder with no behaviour.
 */
package com.brineno.guanhuaiclient.entity

class ChangeOrderResultEvent(val mCartOrderEntity: CartOrderEntityStateEntity)
