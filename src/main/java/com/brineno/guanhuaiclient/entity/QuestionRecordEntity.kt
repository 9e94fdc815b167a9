/*
 * Summarises one finished quiz attempt: correct and wrong counts, totals, points earned and time
 * taken.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Count and score fields default to zero, the rest to null.
 */
data class QuestionRecordEntity(
    var activityName: String? = null,
    var completeTime: String? = null,
    var activityType: Int? = null,
    var correctNum: Int = 0, // 正确题数
    var errorNum: Int = 0, // 错误题数
    var totalQaNum :Int = 0, // 总问题数
    var totalScore: Int = 0, // 总分
    var totalPoints: Int? = null, // 总获得积分
    var responseTotalTime: Int? = null, // 用时
) {
}
