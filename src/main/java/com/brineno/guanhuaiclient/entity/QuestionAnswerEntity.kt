/*
 * Holds one quiz question with its content, score, answer options, correct answers and explanation
 * text.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * Equality and hashing include the mutable correctAnswer and parseAnswer fields.
 */
data class QuestionAnswerEntity(
    val activityId: Int? = null,
    val questionId: Int? = null,
    val content: String? = null,
    val score: Int = 0,
    val type: Int? = null,
    val correctAnswerIds: String? = null,
    var correctAnswer: ArrayList<Int>? = null,
    val answerList: ArrayList<AnswerEntity>? = null,
    var parseAnswer: String = "",  // 答题解析
)
