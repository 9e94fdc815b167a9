/*
 * Every field except isChecked is read-only. deptName and startWorkTime are typed Any? and may be
 * null, so callers must check their type before using them.
 */
package com.brineno.guanhuaiclient.entity

data class UserRow(
    val id: Int,
    val userId: Int,
    val name: String,
    val userName: String,
    val phoneSensitive: String,
    val status: Int,
    val statusName: String,
    val createdTime: String,
    val deptCode: String,
    val deptName: Any?,
    val deptLeader: Int,
    val avatar: String,
    val startWorkTime: Any?,
    var isChecked: Boolean = false // 自定义属性，用于标识是否选中
)
