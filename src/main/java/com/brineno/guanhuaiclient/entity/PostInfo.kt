/*
 * Post code with a nullable name; an omitted name becomes "--", but an explicit null stays null.
 */
package com.brineno.guanhuaiclient.entity

data class PostInfo(
    val postCode: String,
    val postName: String? = "--"
)
