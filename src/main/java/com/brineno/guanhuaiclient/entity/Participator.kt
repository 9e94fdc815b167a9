/*
 * One participator: user id, name, avatar and an integer status, all required at construction.
 */
package com.brineno.guanhuaiclient.entity

data class Participator(
    val userId: Int,
    val userName: String,
    val avatar: String,
    val status: Int
)
