/*
 * Pairs a year and month number with a list of DateModel entries.
 */
package com.brineno.guanhuaiclient.entity

data class MonthModel(
        val year: Int,
        val month: Int,
        val dates: List<DateModel>
)
