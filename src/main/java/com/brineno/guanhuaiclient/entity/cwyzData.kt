/*
 * Wraps a response with a status code, message, success flag, trace id and a list of DataItemcwyz
 * records.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class cwyzData(
    val code: Int,
    val message: String,
    val data: ArrayList<DataItemcwyz>,
    val success: Boolean,
    val traceId: String
)
