/*
 * One page of process rows, with page number, page size, total count and page count.
 */
package com.brineno.guanhuaiclient.entity

data class pageCurrentUserProcessListData(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: ArrayList<pageCurrentUserProcessListRows>
)
