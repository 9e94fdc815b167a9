/*
 * Wraps one page of ProcessTaskRow results with its paging counts.
 */
package com.brineno.guanhuaiclient.entity

data class ResponseData(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: List<ProcessTaskRow>
)
