/*
 * One page of WenRow items plus non-null paging counts: page number, size, total and pages.
 */
package com.brineno.guanhuaiclient.entity

data class WenData(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: List<WenRow>
)
