/*
 * Holds one page of activity results: paging counts and rows of BaseWidgetData, every field
 * optional.
 */
package com.brineno.guanhuaiclient.entity

data class LearnActivityEntity(
    var pageNum:Int?=null,
    var pageSize:Int?=null,
    var total:Int?=null,
    var pages:Int?=null,
    val rows:ArrayList<BaseWidgetData>?=null
)
