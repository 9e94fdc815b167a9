/*
 * Holds process, model and starting-user details. Every field is non-null with no default, so
 * construction needs all twelve.
 */
package com.brineno.guanhuaiclient.entity

data class Variables(
    val deptName: String,
    val startUserAvatar: String,
    val modelName: String,
    val startUserId: Int,
    val form_key: String,
    val modelId: String,
    val processName: String,
    val startUserName: String,
    val importance: Int,
    val processDefName: String,
    val projectName: String,
    val modelKey: String
)
