/*
 * Pairs a nullable AppUserInfo with a nullable task name.
 */
package com.brineno.guanhuaiclient.entity

data class UserScoreEntity(
    val appUserInfo: AppUserInfo?,
    val taskName: String?
)
