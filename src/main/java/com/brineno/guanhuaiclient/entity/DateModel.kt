/*
 * Data for one date entry: its LocalDate, an integer price and boolean flags; only isSelected,
 * isStart and isEnd are var.
 */
package com.brineno.guanhuaiclient.entity

import kotlinx.datetime.LocalDate

data class DateModel(
    val date: LocalDate,
    val price: Int,
    val isHoliday: Boolean = false,
    var isSelected: Boolean = false,
    var isStart: Boolean = false,
    var isEnd: Boolean = false,
    val isToday: Boolean = false,
    val isPast: Boolean = false,
    val isEmpty: Boolean = false
)
