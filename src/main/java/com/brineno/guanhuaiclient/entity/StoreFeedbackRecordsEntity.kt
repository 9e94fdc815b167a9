/*
 * Holds a page's complaint list; records defaults to null, not empty.
 */
package com.brineno.guanhuaiclient.entity

data class StoreFeedbackRecordsEntity(
    var records: ArrayList<StoreFeedbackEntity>?= null
)
