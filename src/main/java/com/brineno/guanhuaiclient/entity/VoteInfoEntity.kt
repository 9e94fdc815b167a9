package com.brineno.guanhuaiclient.entity

/**
 * Every property is nullable with a null default, so the class can be built with no arguments and
 * a payload missing any field still maps; callers must null-check before use, including the
 * numeric codes for content type, button layout and vote unit.
 */
data class VoteInfoEntity(
    val id: Int? = null,//活动id
    var voteName: String? = null,
    var creator: String? = null,//填写人
    var voteImg: String? = null,//参与投票人的图片
    var voteTitle: String? = null,//参与投票人的约请
    var voteDesc: String? = null,//参与投票人的内容
    var introduction: String? = null,//背景
    var phoneNum: String? = null,
    val voteNum: Int? = null,//已投票数量
    val rankShowNum: Int? = null,//参加投票人数
    val optionNo: Int? = null,//投票id
    var userPhoto: String? = null,//参与投票人头像
    var uploadContent: String? = null,//图片地址
    var uploadContentType: Int? = null,//1文本 2图片
    val buttonName: Int? = null,//按钮1 大图2 中图 3 左图
    val voteUnit: Int? = null,//1张2个票
    val color: String? = null
)
