/*
 * Holds one contest row plus paging values; every field has a default, null except id.
 */
package com.brineno.guanhuaiclient.entity

data class ContestBaseForMoveEntity(
    val pageNo: Int? = null,
    val pageNum: Int? = null,
    val pageSize: Int? = null,
    val id:Int = 0,
    val title:String? = null,
    var activityName:String? = null,
    var createBy:String? = null,
    var contStatus:Int? = null,
    var likeNum:Int? = null,
    var viewNum:Int? = null,
    var coverImg:String? = null,
    var author:String? = null,
    var reasons:String? = null,
)
