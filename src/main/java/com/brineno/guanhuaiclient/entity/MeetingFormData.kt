/*
 * Groups the values of one meeting booking form, from the chosen attendees and times to the room,
 * service needs, remark and lock identifier.
 */
package com.brineno.guanhuaiclient.entity

/**
 * All fields are non-null vals that are set once when the object is built.
 */
data class MeetingFormData (
    val userId: Int,
    val userName: String,
    //选取的人员（可为单位）
    val accompanyUserList: List<AccompanyUserList>,
    val importantLevel: Int,
    //本人（部门）参加人数
    val num: String,
    val time:List<String>,
    //会议时长
    val meetingTimeTotal: String,
    val meetingName: String,
    //唯一标识
    val meetingRoomCode: String,
    val meetingRoomName: String,
    //需求
    val meetingService: String,
    //备注
    val remark: String,
    //互斥
    val lockId: String
)
