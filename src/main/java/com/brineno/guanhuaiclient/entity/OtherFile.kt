/*
 * Describes a file by name, URL, numeric uid and status text.
 */
package com.brineno.guanhuaiclient.entity

data class OtherFile(
    val name: String,
    val url: String,
    val uid: Long,
    val status: String
)
