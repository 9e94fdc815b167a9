/*
 * Holds one app version record; only versionCode, updateType and explanation are non-nullable, so
 * every instance carries them.
 */
package com.brineno.guanhuaiclient.entity

data class AppVersion(
    val versionId: Long?,
    val appId: Long?,
    val appName: String?,
    val appType: String?,
    val versionCode: String,
    val updateType: String,
    val downloadUrl: String?,
    val onlineTime: String?,
    val delFlag: String?,
    val explanation: String,
    val status: String?
)
