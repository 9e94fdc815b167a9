/*
 * Holds one page of Message rows with its paging counters.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class ImPageData(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: ArrayList<Message>
)
