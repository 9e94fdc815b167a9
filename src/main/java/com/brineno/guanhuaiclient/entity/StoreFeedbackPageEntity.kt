/*
 * Wraps one page of store complaint records; page defaults to null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreFeedbackPageEntity(
    var page: StoreFeedbackRecordsEntity?= null
)
