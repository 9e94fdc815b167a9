/*
 * Response envelope: status fields plus the CarInfo list in data.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class CarListResponse(
    val code: Int,
    val message: String,
    val data: ArrayList<CarInfo>,
    val success: Boolean,
    val traceId: String
)
