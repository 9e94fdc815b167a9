/*
 * Immutable record of twenty-eight non-null fields, with equality, hashing and copy generated from
 * all of them, including the nested params value.
 */
package com.brineno.guanhuaiclient.entity

data class HunaihRegisterInfoBean(
    val aclass: Int,
    val aname: String,
    val approveStatus: Int,
    val approveSwitch: Int,
    val atype: Int,
    val card: String,
    val className: String,
    val commentNum: Int,
    val contacts: String,
    val createBy: String,
    val createTime: String,
    val description: String,
    val focus: String,
    val id: Int,
    val img: String,
    val isPublishTime: String,
    val isRecommend: String,
    val likeNum: Int,
    val likeNumDisplay: Int,
    val params: Params,
    val photo: String,
    val shareUrl: String,
    val showType: String,
    val status: Int,
    val tel: String,
    val userId: Int,
    val viewNum: Int,
    val viewNumDisplay: Int
)
