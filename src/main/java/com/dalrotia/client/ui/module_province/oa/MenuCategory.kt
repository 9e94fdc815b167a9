package com.dalrotia.client.ui.module_province.oa

// 数据类定义
data class MenuCategory(
    val categoryName: String,
    val items: List<MenuItem>,
    val iconRes: Int,
)
