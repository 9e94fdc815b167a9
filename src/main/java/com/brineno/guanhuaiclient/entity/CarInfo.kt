package com.brineno.guanhuaiclient.entity

// 定义可用车辆数据类
data class CarInfo(
    val id: Int,
    val name: String,
    val licensePlate: String,
    val carriedCount: Int,
    val status: Int,
    var isSelected: Boolean = false
)
