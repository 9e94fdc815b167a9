/*
 * Holds one interaction task's settings and completion state, including its daily and maximum
 * integral values, plus integer codes 1 through 6 for the task kinds: login, comment, read, like,
 * share and publish.
 */
package com.brineno.guanhuaiclient.entity

/**
 * description: 各项互动任务实体类
 */
class SignItem(val appId: Int, val createBy: String, val createTime: String, val delFlag: String, val emptyIntergralTime: String, val integralOneDay: Int, val integralReward: Int, val integralToplimit: Int, val params: Params, val status: String, val taskId: Int, val overed: Int/* 任务是否已经完成（0-未完成 1-已完成）*/, val totalTime: Int, val taskName: String, val taskType: String, val updateBy: String, val updateTime: String) {

    companion object {
        const val TYPE_LOGIN = 1 // 登录
        const val TYPE_COMMENT = 2 // 评论
        const val TYPE_READ = 3 // 阅读
        const val TYPE_LIKE = 4 // 点赞
        const val TYPE_SHARE = 5 // 分享
        const val TYPE_PUBLISH = 6 // 发布
    }
}
