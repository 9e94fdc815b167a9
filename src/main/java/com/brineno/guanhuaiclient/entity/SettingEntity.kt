/*
 * Holds one setting as four strings: app, key, type and value.
 */
package com.brineno.guanhuaiclient.entity

data class SettingEntity(
        val appId: String,
        val settingKey: String,
        val settingType: String,
        val settingValue: String
)
