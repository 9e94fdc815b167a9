/*
 * Three non-null strings with no defaults, all required to build one instance.
 */
package com.brineno.guanhuaiclient.entity

data class DayWorkFormData (
    val todayWork: String, // 今日工作
    val tomorrowWork: String,// 明日工作
    val remark: String // 备注
        )
