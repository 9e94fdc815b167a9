package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * desc: 签到数据返回实体
 */
data class SignInEntity(
        var curDate: String? = null, // 当前日期
        val star: Boolean = false, // 是否是明日之星
        var rows: ArrayList<SignInDataEntity>? = null // 本月每天数据
)
