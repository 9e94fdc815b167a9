package com.brineno.guanhuaiclient.entity

//投票活动列表数据
data class VoteActivityListEntity(
    val id: Int? = null,
    var voteNum: Int? = null,
    val voteImg: String? = null,
    val voteTitle: String? = null,
    val voteDesc: String? = null,
    val phoneNum: String? = null,
    val optionNo: Int? = null,
    val voteName: String? = null,
    //是否是图文投稿,0不是，1是
    val uploadContentType: Int? = null
)
