/*
 * Holds a code and message, both nullable and null unless given.
 */
package com.brineno.guanhuaiclient.entity

data class LikeEntity(
    val code: Int? = null,
    val msg: String? = null,
)
