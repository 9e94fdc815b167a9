/*
 * Holds a nullable message and numeric code, plus a Boolean data flag that defaults to false.
 */
package com.brineno.guanhuaiclient.entity

data class BaseMsg(
        val msg: String? = null,
        val code:Int? = null,
        val data:Boolean? = false,
)
