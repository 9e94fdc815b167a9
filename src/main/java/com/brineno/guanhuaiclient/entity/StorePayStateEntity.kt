/*
 * Pairs a message and integer code with a String data payload, all defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class StorePayStateEntity(
    var msg:String? = null,
    var code:Int? = null,
    var data:String? = null
)
