/*
 * Carries one winning user's details.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every field is mutable and nullable, defaulting to null.
 */
data class AwardUserEntity (
        var userName: String? = null,

        var phoneNumber: String? = null,

        var responseTotalTime: Int? = null,

        var totalPoints: Int? = null,

        var totalScore: Int? = null
)
