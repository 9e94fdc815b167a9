/*
 * Holds a vote-add reply: status code, integer data, success flag and message, all nullable.
 */
package com.brineno.guanhuaiclient.entity

data class AddVoteResultEntity(
    val code: Int? = null,
    val data: Int? = null,
    val success: Boolean? = null,
    val msg: String?=null
)
