package com.brineno.guanhuaiclient.entity

/**
 * 添加投稿实体类
 */
data class AddVoteEntity(
  // 作品图片
  var voteImg:String?=null,
  // 作品标题
  var voteTitle:String?=null,
  // 作品介绍
  var introduction:String?=null,
  // 上传图文内容
  var uploadContent:String?=null,
  // 投票活动id
  var activityId:Int?=null,
  // 手机号
  var phoneNum:String?=null,
  // 1、图文  2、音频 3、视频
  var uploadContentType:Int?=null
)
