/*
 * A date string with its time strings, a week label and a var selection flag.
 */
package com.brineno.guanhuaiclient.entity

data class DateSlot (
    val date: String = "",
    val timeList: List<String> = emptyList(),
    var isSelect: Boolean = false,
    val week: String = ""
)
