/*
 * Holds one task row; every field is nullable and defaults to null, so any subset can be supplied.
 */
package com.brineno.guanhuaiclient.entity

data class TaskEntity (
    val taskName:String? = null,
    val integralReward:Int? = null,
    val integralToplimit:Int? = null,
    val totalTime:Int? = null,
    val overed:Int?=null
)
