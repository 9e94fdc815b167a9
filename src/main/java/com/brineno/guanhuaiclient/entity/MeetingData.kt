package com.brineno.guanhuaiclient.entity

//会议列表
data class MeetingData (
        val id: Int,
        //会议名
        val topic: String,
        //会议类型
        val type: Int,
        val scheduleClass: Int,
        //会议室编号
        val meetingRoomCode: String,
        //会议室名
        val meetingRoomName: String,
        val startTime: String,
        val endTime: String,
        val startWeek: Int,
        val endWeek: Int,
        //会议地点
        val address: String,
        //备注
        val description: String,
        val remind: Int,
        val userName: String,
        val avatar: String,
        val status: Int,
        val statusName: String,
        //能否修改
        val actionable: Boolean,
        val participatorList: List<Participator>
)
