/*
 * Holds the current date, a signed flag and day entries, empty by default.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class SignListEntity(
        var curDate: Int = 0,
        val isSign: Boolean = false,
        val rows: ArrayList<SignDayEntity> = arrayListOf()
)
