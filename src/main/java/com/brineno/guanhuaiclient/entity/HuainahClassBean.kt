/*
 * Immutable record of eight fields; equality, hashing and copy come from all of them.
 */
package com.brineno.guanhuaiclient.entity

data class HuainahClassBean(
    val classId: Int,
    val className: String,
    val aname: String,
    val createTime: String,
    val description: String,
    val num: Int,
    val status: String,
    val updateTime: String
)
