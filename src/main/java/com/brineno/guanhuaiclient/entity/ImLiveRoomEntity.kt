package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.util.LoginUtils

/**
 * 发送送礼信息（弹幕、送礼、点赞）以及对应的类型
 */
data class ImLiveRoomEntity(
    var roomId: Int = 0,//房间id
    var liveId: Int = 0,// 直播节目Id
    var roomName:String="",//房间名称
    var fromName: String = LoginUtils.userSname,// 该WO的admin_name
    var headImg: String = LoginUtils.getUserAvatar(),//!!! 用户头像 该WO的head_img
    var action: Int = 1,// 方式 1发送弹幕allConstant 2发礼品 3点赞 4评论
    var chatType: Int = 1,// 直播类型\videoChatConstant.SINGLE\videoChatConstant.ALL
    var content: String = "",// 纯文字聊天内容
    var giftType: Int = 1//礼品类型 浪漫/高铁/直升机...\CustomPayloadConstant
)
