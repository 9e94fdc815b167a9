package com.brineno.guanhuaiclient.entity

/**
 * Six independent counters; nothing in this class ties one to another or limits their range.
 */
data class DataInfo(
   val todoCount: Int,  // 待办数量
   val applyCount: Int,  // 发起数量
   val rejectCount: Int,  // 驳回数量
   val doneCount: Int,  // 已办数量
   val completeCount: Int,  // 完结数量
   val submitCount: Int  // 提报数量
)
