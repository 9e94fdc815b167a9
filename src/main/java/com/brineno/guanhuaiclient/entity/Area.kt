package com.brineno.guanhuaiclient.entity

/**
 * Every field is a non-null string; cityCode and provinceCode link the county to its parents.
 */
data class Area(
    val code: String, // 区县代码
    val name: String, // 区县名称
    val cityCode: String, // 城市代码
    val provinceCode: String // 省份代码
)
