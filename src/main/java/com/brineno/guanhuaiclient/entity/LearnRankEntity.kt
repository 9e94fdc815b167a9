package com.brineno.guanhuaiclient.entity

//学习积分排行榜接口
data class LearnRankEntity(
    var pageNum: Int?=null,
    var pageSize: Int?=null,
    var total: Int?=null,
    var pages: Int?=null,
    val rows: ArrayList<RankEntity>?=null
)
