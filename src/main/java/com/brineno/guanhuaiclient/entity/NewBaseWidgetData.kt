package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * 模块数据
 */
data class NewBaseWidgetData(
    val sectionParam: SectionParam? = null,
    val paramList: ArrayList<BaseWidgetData>? = null
)
