/*
 * Carries one Int curDate, which defaults to 1 when not supplied.
 */
package com.brineno.guanhuaiclient.entity

data class WeekEntity(
    val curDate: Int = 1
)
