/*
 * Mutable data holder whose five nullable fields all default to null.
 */
package com.brineno.guanhuaiclient.entity

data class AnswerEntity(
    var answerId: Int? = null,
    var content: String? = null,
    var sortNo: Int? = null,
    var correct: Int? = null,
    var answerAnalyze: String? = null
) {

}
