/*
 * Groups platforms under one category, whose fields each Platform also repeats.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class PlatformCategory(
    val categoryCode: String,
    val categoryName: String,
    val categoryIcon: String,
    val categorySort: Int,
    val platformList: ArrayList<Platform>
)
