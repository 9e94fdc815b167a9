package com.brineno.guanhuaiclient.entity

/**
 * All six fields are non-null Strings with no defaults, so every one must be supplied.
 */
data class DataItemcwyz (
    val id : String, // 1. 字符串类型变量
    val key : String,// 2. 字符串类型变量
    val name : String,// 3. 字符串类型变量
    val category : String,// 4. 字符串类型变量
    val deploymentId : String,// 5. 字符串类型变量
    val metaInfo : String // 6. 字符串类型变量
)
