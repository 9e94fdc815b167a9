/*
 * Wraps a program-list response; data defaults to an empty list, now to null.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class TvProgramDataEntity(
    val msg: String?,
    val code: Int?,
    val data: ArrayList<TvProgramListEntity> = arrayListOf(),
    val now: String? = null
)
