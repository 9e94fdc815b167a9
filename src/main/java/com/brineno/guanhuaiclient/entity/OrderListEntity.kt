/*
 * One page of order details plus its paging position and totals.
 */
package com.brineno.guanhuaiclient.entity

data class OrderListEntity(
    val pageNum: Int = 1,
    val pageSize: Int  = 20 ,
    val totalPage: Int  = 1 ,
    val total: Int  = 0 ,
    val list: List<OrderDetail>? = null
)
