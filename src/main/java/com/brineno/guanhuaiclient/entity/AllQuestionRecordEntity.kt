/*
 * Wraps a nullable list of question records under rows, which defaults to null.
 */
package com.brineno.guanhuaiclient.entity

data class AllQuestionRecordEntity(
    val rows: ArrayList<QuestionRecordEntity>? = null
)
