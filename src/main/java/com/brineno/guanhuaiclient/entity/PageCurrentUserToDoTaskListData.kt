/*
 * One page of to-do task rows, with its page number, size, total and page count.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class PageCurrentUserToDoTaskListData(
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val pages: Int,
    val rows: ArrayList<PageCurrentUserToDoTaskListRows>
)
