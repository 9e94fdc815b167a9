/*
 * Read-only score record; every field except iType may be null.
 */
package com.brineno.guanhuaiclient.entity

data class ScoreRecordEntity(
    val createTime: String? = null,
    val integralOpt: Int? = null, // 积分操作
    val cOpt: String? = null, // 操作原因
    val iType: Int = 0  // 类型
)
