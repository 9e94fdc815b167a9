/*
 * Holds a nullable message, an integer code and isWithoutCodePay as a String, not a Boolean.
 */
package com.brineno.guanhuaiclient.entity

data class StorePayMethod(
    var msg:String? = null,
    var isWithoutCodePay:String? = null,
    var code:Int? = null
)
