/*
 * Describes one report theme with every field nullable and defaulting to null, so a source that
 * omits any field still yields an instance.
 */
package com.brineno.guanhuaiclient.entity

data class ReportThemeEntity(
    val appId: Int? = null,
    val themeId: Int? = null,
    val themeName: String? = null,
    val themeResume: String? = null,
    val themeSort: Int? = null,
    val themePortrait: String? = null,
    val themeBackground: String? = null,
    val themeVerifySwitch: Int? = null,
    val themeStatus: Int? = null,
    val themeUserId: Int? = null,
    val themeUserName: String? = null,
    val like: Int? = null,
    val posting: Int? = null,
    val number: Int? = null
)
