/*
 * Holds contest header values; every field has a default, so no-argument construction works.
 */
package com.brineno.guanhuaiclient.entity

data class ContestBaseEntity (
    val headCoverImg:String = "",
    val showType:String? = null,
    val description:String = ""
)
