/*
 * One page of CategoryRow items, carrying the same paging counters as the task page.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class PageData(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: ArrayList<CategoryRow>
)
