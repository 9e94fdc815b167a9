/*
 * Holds one page of ReadRowData items alongside its paging counts.
 */
package com.brineno.guanhuaiclient.entity

data class ReadPageData(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: List<ReadRowData>
)
